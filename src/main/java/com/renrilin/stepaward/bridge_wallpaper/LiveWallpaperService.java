package com.renrilin.stepaward.bridge_wallpaper;

import android.animation.ValueAnimator;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.renrilin.stepaward.R;
import com.renrilin.stepaward.base.utils.Rom;
import com.renrilin.stepaward.module.lauch.LaunchActivity;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;
import com.blankj.utilcode.util.ScreenUtils;
import com.elravo.flownotify.NewFlowNotification;

import unnamed.IntentExtraHelper;
import unnamed.EventReporter;
import unnamed.BallIconResolver;
import unnamed.ImageSourceResolver;
import unnamed.DailyGateChecker;
import unnamed.BitmapLoader;
import unnamed.ActivityStarter;
import unnamed.StringDecoder;
import unnamed.LottieScaler;
import unnamed.KvStore;
import unnamed.DensityUtils;
import unnamed.WallpaperBitmapManager;
import unnamed.MainThreadExecutor;

public class LiveWallpaperService extends WallpaperService {
    // 触摸判定边距（像素）
    public static final int TOUCH_PADDING = DensityUtils.dp(8);
    public static final String TAG = StringDecoder.decode("");
    public Bitmap mWallpaperBitmap;


    @Override
    public void onCreate() {
        super.onCreate();
        String logMessage = StringDecoder.decode("") + Thread.currentThread().getName();
        mWallpaperBitmap = WallpaperBitmapManager.getInstance().loadBitmap();
    }

    @Override
    public Engine onCreateEngine() {
        return new LiveEngine(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringDecoder.decode("");
    }

    public final Bitmap loadScaledBitmap(@DrawableRes int resId, int widthDp) {
        final BitmapFactory.Options options = new BitmapFactory.Options();

        // 步骤1：仅解析图像尺寸
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getResources(), resId, options);
        options.inJustDecodeBounds = false;

        // 步骤2：配置密度参数
        options.inDensity = options.outWidth;
        options.inTargetDensity = DensityUtils.dp(widthDp);

        // 步骤3：加载缩放后的Bitmap
        return BitmapFactory.decodeResource(getResources(), resId, options);
    }

    public class LiveEngine extends Engine {
        public final Context context;

        public boolean visible;

        public SurfaceViewTemplate mTemplate;

        public Rect mIconRect = new Rect();
        public Rect mBottomImageRect = new Rect();

        public Rect mTempRect = new Rect();

        public boolean isSurfaceDestroye = false;

        public boolean isPaused = false;
        public boolean isCreate = false;

        public int extraTouchPadding = DensityUtils.dp(120);

        public boolean needRefresh = false;

        public float downY = 0f;

        public boolean isDown = false;

        public boolean isMove = false;

        public LiveEngine(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            isCreate = true;
            StringDecoder.decode("");
            StringDecoder.decode("");
            createTemplate();
            int screenWidth = ScreenUtils.getScreenWidth();
            int screenHeight = ScreenUtils.getScreenHeight();
            mIconRect.left = screenWidth - DensityUtils.dp(52);
            mIconRect.top = screenHeight - DensityUtils.dp(330);
            mIconRect.right = mIconRect.left + DensityUtils.dp(52);
            mIconRect.bottom = mIconRect.top + DensityUtils.dp(52);
            if (!isPreview()) {
                WallpaperBitmapManager.getInstance().register(LiveWallpaperService.this);
            }
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            isCreate = false;
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            isSurfaceDestroye = false;
        }


        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            isSurfaceDestroye = true;
            NewFlowNotification.setWallpaperPreview(false);

            StringDecoder.decode("");
            StringDecoder.decode("");
        }


        @Override
        public void onTouchEvent(final MotionEvent event) {
            super.onTouchEvent(event);
            if (!isPreview()) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getY();
                        isDown = isTouchNearRect(event, mIconRect);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (isDown) {
                            float deltaY = event.getY() - downY;
                            int height = mIconRect.height();
                            int newY = (int) event.getY();
                            isMove = true;
                            if (Math.abs(deltaY) < DensityUtils.dp(5)) {
                                isMove = false;
                                return;
                            }
                            // 限制范围
                            if (newY < ScreenUtils.getScreenHeight() / 3) {
                                newY = ScreenUtils.getScreenHeight() / 3;
                            }
                            if (newY > ScreenUtils.getScreenHeight() - DensityUtils.dp(100)) {
                                newY = ScreenUtils.getScreenHeight() - DensityUtils.dp(100);
                            }

                            mIconRect.top = newY;
                            mIconRect.bottom = newY + height;
                            SurfaceHolder surfaceHolder = getSurfaceHolder();
                            if (surfaceHolder != null) {
                                Canvas canvas = surfaceHolder.lockCanvas();
                                if (canvas != null) {
                                    try {
                                        drawFrame(canvas);
                                    } finally {
                                        try {
                                            surfaceHolder.unlockCanvasAndPost(canvas);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            }
                            event.getX();
                        }

                        break;
                    case MotionEvent.ACTION_UP:

                        if (isTouchNearRect(event, mIconRect) && !isMove && DailyGateChecker.INSTANCE.isBallShown()) {
                            final int iconSize = DensityUtils.dp(52);
                            MainThreadExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Intent intent = new Intent(StringDecoder.decode(""));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addCategory(StringDecoder.decode(""));
                                        intent.putExtra(StringDecoder.decode(""), true);
                                        // 把丢到底部的中心点传递给弹窗
                                        intent.putExtra(StringDecoder.decode(""), (float) mIconRect.centerY() - iconSize);
                                        intent.setComponent(new ComponentName(getApplicationContext(), WallPaperAnimActivity.class));
                                        StringDecoder.decode("");
                                        StringDecoder.decode("");
                                        if (DailyGateChecker.INSTANCE.isBallShown()) {
                                            ActivityStarter.INSTANCE.start(intent, true);
                                            DailyGateChecker.INSTANCE.recordBallTap();
                                            EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""));
                                            needRefresh = true;

                                            drawTemplate();
                                        }
                                    } catch (Exception e) {
                                        StringDecoder.decode("");
                                        StringDecoder.decode("");
                                        e.printStackTrace();
                                        Intent intent = new Intent();
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.setAction(StringDecoder.decode(""));
                                        String url = StringDecoder.decode("");
                                        intent.setData(Uri.parse(url));
                                        startActivity(intent);
                                    }

                                }
                            });

                        } else if (isTouchInside(event, mBottomImageRect) && !isMove && DailyGateChecker.INSTANCE.isImageShown()) {
                            MainThreadExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                        StringDecoder.decode("");
                                        StringDecoder.decode("");

                                        // 启动 LaunchActivity
                                        Intent intent = new Intent(StringDecoder.decode(""));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addCategory(StringDecoder.decode(""));
                                        IntentExtraHelper.addExtra(intent, StringDecoder.decode(""));
                                        intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                                        intent.putExtra(StringDecoder.decode(""), true);
                                        intent.putExtra(StringDecoder.decode(""), true);
                                        intent.setComponent(new ComponentName(getApplicationContext(), LaunchActivity.class));

                                        Intent wrapperIntent = new Intent(StringDecoder.decode(""));
                                        wrapperIntent.setComponent(new ComponentName(getApplicationContext().getPackageName(), StringDecoder.decode("")));
                                        wrapperIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        wrapperIntent.addCategory(StringDecoder.decode(""));
                                        wrapperIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
                                        wrapperIntent.putExtra(StringDecoder.decode(""), intent);

                                        StringDecoder.decode("");
                                        StringDecoder.decode("");
                                        if (DailyGateChecker.INSTANCE.isImageShown()) {
                                            ActivityStarter.INSTANCE.start(wrapperIntent, true);
                                            DailyGateChecker.INSTANCE.recordImageTap();
                                            EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""));
                                            needRefresh = true;
                                            drawTemplate();
                                        }
                                    } catch (Exception e) {
                                        StringDecoder.decode("");
                                        StringDecoder.decode("");
                                        Intent intent = new Intent();
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.setAction(StringDecoder.decode(""));
                                        String url = StringDecoder.decode("");
                                        intent.setData(Uri.parse(url));
                                        startActivity(intent);

                                        StringDecoder.decode("");
                                        StringDecoder.decode("");
                                    }
                                }
                            });
                        } else if (isTouchNearRect(event, mIconRect)) {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                        } else {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                        }
                        isDown = false;
                        isMove = false;
                        break;
                }
            }

        }


        @Override
        public void onVisibilityChanged(boolean isVisible) {
            super.onVisibilityChanged(isVisible);
            this.visible = isVisible;
            NewFlowNotification.setWallpaperPreview(isPreview());
            WallPaperBridgeManager.INSTANCE.requestProjectConfig();
            drawTemplate();
            if (mTemplate != null) {
                mTemplate.refreshLayers();
            }

        }

        public final boolean isTouchNearRect(MotionEvent event, Rect rect) {
            StringDecoder.decode("");
            String logMessage = StringDecoder.decode("") + event.getY() + StringDecoder.decode("") + event.getX() + StringDecoder.decode("") + rect.toShortString();

            boolean insideTop = event.getY() >= (rect.top - TOUCH_PADDING - extraTouchPadding);
            boolean insideBottom = event.getY() <= (rect.bottom + TOUCH_PADDING + extraTouchPadding);

            boolean insideLeft = event.getX() >= (rect.left - TOUCH_PADDING - extraTouchPadding);
            boolean insideRight = event.getX() <= (rect.right + TOUCH_PADDING);

            StringDecoder.decode("");
            logMessage = String.format(StringDecoder.decode(""), rect.left, TOUCH_PADDING, extraTouchPadding, (rect.left - TOUCH_PADDING - extraTouchPadding)) + (StringDecoder.decode("")) + String.format(StringDecoder.decode(""), insideTop, insideBottom, insideLeft, insideRight);

            return insideTop && insideBottom && insideLeft && insideRight;
        }

        public final boolean isTouchInside(MotionEvent event, Rect rect) {
            StringDecoder.decode("");
            String logMessage = StringDecoder.decode("") + rect.toShortString();
            StringDecoder.decode("");
            logMessage = StringDecoder.decode("") + event.getY() + StringDecoder.decode("") + event.getX();


            boolean insideTop = event.getY() >= (rect.top);
            boolean insideBottom = event.getY() <= (rect.bottom + 100);

            if (DailyGateChecker.INSTANCE.isImageNeverTapped() && !Rom.INSTANCE.isRomMatched()) {
                insideTop = event.getY() >= (0);
                insideBottom = event.getY() <= (ScreenUtils.getScreenHeight());
            }


            boolean insideLeft = event.getX() >= (rect.left);
            boolean insideRight = event.getX() <= (rect.right);

            StringDecoder.decode("");
            String.format(StringDecoder.decode(""), insideTop, insideBottom, insideLeft, insideRight);

            return insideTop && insideBottom && insideLeft && insideRight;
        }

        public final void createTemplate() {
            // 释放旧实例的资源
            if (mTemplate != null) {
                mTemplate.onDetachCleanup();
                mTemplate = null;
            }

            // 创建新实例
            mTemplate = new SurfaceViewTemplate(context);
        }


        /**
         * 绘制单帧画面
         *
         * @param canvas 画布
         */
        public void drawFrame(Canvas canvas) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            paint.reset();
            mWallpaperBitmap = WallpaperBitmapManager.getInstance().getDefaultBitmap();
            if (mWallpaperBitmap == null) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                Drawable drawable = wallpaperManager.getDrawable();
                mWallpaperBitmap = ((BitmapDrawable) drawable).getBitmap();
            }


            StringDecoder.decode("");
            String logMessage = StringDecoder.decode("") + mWallpaperBitmap;
            // 步骤2：绘制壁纸背景
            canvas.drawBitmap(mWallpaperBitmap, 0, 0, null);
            DailyGateChecker dailyGateChecker = DailyGateChecker.INSTANCE;
            if (dailyGateChecker.isImageShown()) {
                String mode_tag = dailyGateChecker.getModeTag();
                String imageKey = ImageSourceResolver.INSTANCE.resolveName(mode_tag);
                int imageResId = 0;
                if (needRefresh) {
                    imageResId = ImageSourceResolver.INSTANCE.resolveId(mode_tag);
                    KvStore.putInteger(imageKey, imageResId);

                    needRefresh = false;
                } else {
                    if (KvStore.getIntOrZero(imageKey) == 0) {
                        StringDecoder.decode("");
                        logMessage = imageKey + StringDecoder.decode("");
                        imageResId = ImageSourceResolver.INSTANCE.resolveId(mode_tag);
                    } else {
                        if (Rom.INSTANCE.isRomMatched()) {
                            imageResId = ImageSourceResolver.INSTANCE.resolveId(mode_tag);
                            StringDecoder.decode("");
                            logMessage = imageKey + StringDecoder.decode("") + imageResId;
                            KvStore.putInteger(imageKey, imageResId);
                        } else {
                            // 使用已保存的图片
                            imageResId = KvStore.getIntOrZero(imageKey);
                        }
                    }
                    KvStore.putInteger(imageKey, imageResId);
                }

                Bitmap bitmap = BitmapLoader.INSTANCE.load(getApplicationContext(), imageResId);
                mBottomImageRect.left = (ScreenUtils.getScreenWidth() - bitmap.getWidth()) / 2;
                mBottomImageRect.right = ScreenUtils.getScreenWidth();
                mBottomImageRect.bottom = (int) (ScreenUtils.getScreenHeight() * 0.8f);
                mBottomImageRect.top = mBottomImageRect.bottom - bitmap.getHeight();
                canvas.drawBitmap(bitmap, mBottomImageRect.left, mBottomImageRect.top, paint);
                StringDecoder.decode("");
                logMessage = StringDecoder.decode("") + mBottomImageRect.toShortString();
                if (dailyGateChecker.isImageImpressionDue()) {
                    EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""));
                }

                dailyGateChecker.recordImageImpression();

            }


            if (dailyGateChecker.isBallShown()) {


                String result_tag = dailyGateChecker.getResultTag();
                String ballKey = BallIconResolver.INSTANCE.resolveName(result_tag);

                StringDecoder.decode("");
                logMessage = StringDecoder.decode("") + result_tag;
                int iconSizeDp = 52;
                int ballResId;
                if (result_tag.equals(StringDecoder.decode(""))) {
                    ballResId = R.drawable.icon_wallpaper_ball_new_people;
                } else {
                    if (needRefresh) {
                        ballResId = BallIconResolver.INSTANCE.resolveId(result_tag);
                        KvStore.putInteger(ballKey, ballResId);

                        needRefresh = false;
                    } else {
                        if (Rom.INSTANCE.isRomMatched()) {
                            ballResId = BallIconResolver.INSTANCE.resolveId(result_tag);
                            KvStore.putInteger(ballKey, ballResId);

                        } else {
                            if (KvStore.getIntOrZero(ballKey) == 0) {
                                StringDecoder.decode("");
                                logMessage = ballKey + StringDecoder.decode("");
                                ballResId = BallIconResolver.INSTANCE.resolveId(result_tag);
                            } else {
                                // 使用已保存的图片
                                ballResId = KvStore.getIntOrZero(ballKey);
                            }

                            KvStore.putInteger(ballKey, ballResId);
                        }
                    }
                }
                //加载result_tag的图片
                Bitmap bitmap = loadScaledBitmap(ballResId, iconSizeDp);
                StringDecoder.decode("");
                logMessage = StringDecoder.decode("") + bitmap;
                canvas.drawBitmap(bitmap, mIconRect.left, mIconRect.top, paint);
                if (dailyGateChecker.isBallImpressionDue()) {
                    EventReporter.report(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                dailyGateChecker.recordBallImpression();
            }


        }

        public final void drawTemplate() {
            if (mTemplate != null && visible && !isSurfaceDestroye) {
                mTemplate.drawSurface();
            }
        }

        public class SurfaceViewTemplate extends SurfaceView implements SurfaceHolder.Callback {
            @Override
            public SurfaceHolder getHolder() {
                return LiveEngine.this.getSurfaceHolder();
            }

            public boolean isDestoryed = false;


            public SurfaceHolder holder;

            public boolean isPause = false;

            public LottieDrawable centerAnimation;

            public LottieDrawable topAnimation;

            public LottieDrawable bottomAnimation;


            public SurfaceViewTemplate(Context context, AttributeSet attrs, int defStyleAttr) {
                super(context, attrs, defStyleAttr);

            }

            public SurfaceViewTemplate(Context context, AttributeSet attrs) {
                this(context, attrs, 0);
            }

            public SurfaceViewTemplate(Context context) {
                this(context, null);
            }


            public void drawSurface() {
                StringDecoder.decode("");
                StringDecoder.decode("");
                try {
                    holder = getHolder();
                    if (holder == null) return;
                    holder.addCallback(this);
                    Canvas canvas = holder.lockCanvas();
                    if (canvas != null) {
                        try {
                            if (isPreview()) {
                                StringDecoder.decode("");
                                StringDecoder.decode("");
                                // 先绘制wallpaper背景；
                                drawWallpaperBackground(canvas);
                                // 到底部动画
                                drawBottomAnimation(canvas);
                                // 到主页动画
                                drawTopAnimation(canvas);
                            }
                            if (!isPreview()) {
                                drawFrame(canvas);
                            }
                        } finally {
                            holder.unlockCanvasAndPost(canvas);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public final void drawAllLayers(boolean is_show) {

                if (holder == null) return;

                try {
                    Canvas canvas = holder.lockCanvas();

                    if (is_show) {
                        mWallpaperBitmap = WallpaperBitmapManager.getInstance().loadBitmap();
                    } else {
                        mWallpaperBitmap = WallpaperBitmapManager.getInstance().getSavedBitmap();
                        if (mWallpaperBitmap == null) {
                            WallpaperBitmapManager.getInstance().prepare(context);
                            mWallpaperBitmap = WallpaperBitmapManager.getInstance().getSavedBitmap();
                        }
                    }

                    StringDecoder.decode("");
                    String logMessage = StringDecoder.decode("") + mWallpaperBitmap;
                    // 步骤2：绘制壁纸背景
                    canvas.drawBitmap(mWallpaperBitmap, 0, 0, null);

                    StringDecoder.decode("");
                    logMessage = StringDecoder.decode("") + topAnimation;
                    // 步骤3：绘制顶部动画
                    if (topAnimation != null) {
                        canvas.save();
                        canvas.translate(0, DensityUtils.dp(93));
                        topAnimation.draw(canvas);
                        canvas.restore();
                    }

                    StringDecoder.decode("");
                    logMessage = StringDecoder.decode("") + bottomAnimation;
                    //步骤4：绘制底部动画
                    if (bottomAnimation != null) {
                        canvas.save();
                        canvas.translate(ScreenUtils.getScreenWidth() / 2,
                                ScreenUtils.getScreenHeight() - bottomAnimation.getIntrinsicHeight());
                        bottomAnimation.draw(canvas);
                        canvas.restore();
                    }

                    StringDecoder.decode("");
                    logMessage = StringDecoder.decode("") + centerAnimation;
                    //步骤5：绘制中间动画
                    if (centerAnimation != null) {
                        canvas.save();
                        canvas.translate((ScreenUtils.getScreenWidth() - centerAnimation.getIntrinsicWidth()) / 2,
                                ScreenUtils.getScreenHeight() - (centerAnimation.getIntrinsicHeight() * 3 / 2));
                        centerAnimation.draw(canvas);
                        canvas.restore();
                    }

                    //步骤6：解锁Canvas并提交绘制
                    holder.unlockCanvasAndPost(canvas);
                } catch (Exception e) {
                    if (e.getMessage() != null && !e.getMessage().isEmpty()) {
                        String logMessage = StringDecoder.decode("") + e.getMessage();
                        e.printStackTrace();
                    }
                }

            }

            public void refreshLayers() {
                // 无操作
            }

            public final void drawWallpaperBackground(Canvas canvas) {
                mWallpaperBitmap = WallpaperBitmapManager.getInstance().loadBitmap();
                StringDecoder.decode("");
                String logMessage = StringDecoder.decode("") + mWallpaperBitmap;
                canvas.drawBitmap(mWallpaperBitmap, 0, 0, null);
            }

            public final void drawBottomAnimation(Canvas canvas) {
                canvas.save();

                // 释放旧动画资源（如果存在）
                if (bottomAnimation != null) {
                    bottomAnimation.removeAllAnimatorListeners();
                    bottomAnimation.cancelAnimation();
                }

                // 1. 初始化底部动画
                bottomAnimation = new LottieDrawable();
                bottomAnimation.enableMergePathsForKitKatAndAbove(true);
                bottomAnimation.setCallback(this);

                // 加载底部动画文件
                LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(
                        getContext(), StringDecoder.decode(""));
                LottieComposition composition = result.getValue();
                bottomAnimation.setComposition(composition);

                bottomAnimation.setRepeatCount(LottieDrawable.INFINITE); // 循环播放
                LottieScaler.scale(bottomAnimation, 0.5f);

                canvas.translate(ScreenUtils.getScreenWidth() / 2,
                        ScreenUtils.getScreenHeight() - bottomAnimation.getIntrinsicHeight());
                bottomAnimation.draw(canvas);
                canvas.restore();
                bottomAnimation.start();

            }

            public final void drawTopAnimation(Canvas canvas) {

                // 释放旧动画资源（如果存在）
                canvas.save();


                if (topAnimation != null) {
                    topAnimation.removeAllAnimatorListeners();
                    topAnimation.cancelAnimation();
                    topAnimation = null;
                }

                // 2. 初始化顶部动画

                topAnimation = new LottieDrawable();
                topAnimation.enableMergePathsForKitKatAndAbove(true);
                topAnimation.setCallback(this);


                // 加载顶部动画文件
                LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(
                        getContext(), StringDecoder.decode(""));
                LottieComposition composition = result.getValue();
                topAnimation.setComposition(composition);

                topAnimation.setRepeatCount(LottieDrawable.INFINITE); // 循环播放
                topAnimation.addAnimatorUpdateListener(animation -> onAnimationTick(animation));


                float scale = (float) ScreenUtils.getScreenWidth() / topAnimation.getIntrinsicWidth();

                StringDecoder.decode("");
                String logMessage = StringDecoder.decode("") + scale;

                StringDecoder.decode("");
                logMessage = StringDecoder.decode("") + ScreenUtils.getScreenWidth() + StringDecoder.decode("") + topAnimation.getIntrinsicWidth() + StringDecoder.decode("") + topAnimation.getIntrinsicHeight();
                LottieScaler.scale(topAnimation, scale);

                canvas.translate(0, DensityUtils.dp(93));
                topAnimation.draw(canvas);
                canvas.restore();
                topAnimation.start();
            }

            private void onAnimationTick(ValueAnimator animation) {
                // 在预览下触发绘制
                if (LiveEngine.this.isPreview() && LiveEngine.this.isVisible() && !LiveEngine.this.isSurfaceDestroye) {
                    drawAllLayers(true);
                }
            }

            public void onDetachCleanup() {
                super.onDetachedFromWindow();
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                isDestoryed = false;
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                isDestoryed = true;
                if (bottomAnimation != null) {
                    bottomAnimation.removeAllAnimatorListeners();
                    bottomAnimation.cancelAnimation();
                    bottomAnimation = null;
                }
                if (topAnimation != null) {
                    topAnimation.removeAllAnimatorListeners();
                    topAnimation.cancelAnimation();
                    topAnimation = null;
                }
                if (centerAnimation != null) {
                    centerAnimation.removeAllAnimatorListeners();
                    centerAnimation.cancelAnimation();
                    centerAnimation = null;
                }
            }
        }


    }
}
