package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renrilin.stepaward.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

public class MedalCheckDialog extends Dialog {

    public TextView star1;
    public TextView star2;
    public TextView star3;

    public MedalCheckDialog(@NonNull Context context) {
        super(context);
        bindViews();
        applyWindowStyle();
    }

    public static void show(Context context, int finished) {
        MedalCheckDialog dialog = new MedalCheckDialog(context);
        dialog.star1.setText(String.format(Locale.CHINA,
                StringDecoder.decode(""), finished));
        dialog.star2.setText(String.format(Locale.CHINA,
                StringDecoder.decode(""), finished));
        dialog.star3.setText(String.format(Locale.CHINA,
                StringDecoder.decode(""), finished));
        dialog.show();
        long offset = 64 * 1024 * 1024;
        long target = System.currentTimeMillis();
        if (offset > target) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void applyWindowStyle() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        String brand = Build.BRAND;
        if (brand.equals("noah")) {
            long a = System.currentTimeMillis();
            long b = Build.VERSION.SDK_INT;
            if (a < b) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    public final void bindViews() {
        setContentView(R.layout.dialog_pocketstep_medal_check);

        star1 = findViewById(R.id.tv_star1);
        star2 = findViewById(R.id.tv_star2);
        star3 = findViewById(R.id.tv_star3);

        findViewById(R.id.tv_confirm_btn).setOnClickListener(v -> {
            this.onConfirmClick(v);
        });
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
