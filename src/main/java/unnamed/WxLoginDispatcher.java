package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.xiang.yun.common.base.beans.wx.WxLoginResult;
import com.xiang.yun.common.base.beans.wx.WxUserLoginResult;
import com.xiang.yun.common.base.net.StarbabaServerError;
import com.xiang.yun.common.base.services.IUserService;

import java.util.List;

public class WxLoginDispatcher {
   public final WxLoginListener listListener;
   public final WxLoginListener fallbackListener;

   public WxLoginDispatcher(List<WxLoginListener> fallbackListeners, List<WxLoginListener> listListeners, WxLoginListener fallback) {
      this.listListener = new WxLoginDispatcher.ListLoginListener(listListeners);
      this.fallbackListener = new WxLoginDispatcher.FallbackLoginListener(fallback, fallbackListeners);
   }

   public WxLoginListener getListener(int what) {
      long startTime = System.currentTimeMillis();
      if (what == 1) {
         WxLoginListener listener = this.listListener;
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1739501955547L) {
            System.out.println(elapsed + "");
         }
         return listener;
      }
      if (what == 2) {
         WxLoginListener listener = this.fallbackListener;
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1739501955547L) {
            System.out.println(elapsed + "");
         }
         return listener;
      }
      WxLoginListener listener = this.listListener;
      long elapsed = System.currentTimeMillis() - startTime;
      if (elapsed > 1739501955547L) {
         System.out.println(elapsed + "");
      }
      return listener;
   }

   public static final class FallbackLoginListener implements WxLoginListener {
      public final List<WxLoginListener> listeners;
      public WxLoginListener fallback;

      private void onBindSuccess(WxLoginResult result, WxUserLoginResult userLoginResult) {
         long startTime = System.currentTimeMillis();
         String message = CipherHelper.decode("") + userLoginResult;
         this.notifyListeners(result);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1739501955547L) {
            System.out.println(elapsed + "");
         }
      }

      private void onBindError(VolleyError error) {
         long startTime = System.currentTimeMillis();
         WxLoginResult result = new WxLoginResult();
         if (error instanceof StarbabaServerError) {
            result.setResultCode(((StarbabaServerError) error).getErrorCode());
         } else {
            result.setResultCode(-1);
         }
         result.setErrMsg(error.getMessage());
         this.notifyListeners(result);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1739501955547L) {
            System.out.println(elapsed + "");
         }
      }

      @Override
      public void onUserLoginResult(WxUserLoginResult userLoginResult) {
         long startTime = System.currentTimeMillis();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1739501955547L) {
            System.out.println(elapsed + "");
         }
      }

      @Override
      public void onLoginResult(WxLoginResult result) {
         long startTime = System.currentTimeMillis();
         if (result != null && result.isSuccess()) {
            if (result.isHasBindBefore()) {
               this.notifyListeners(result);
               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1739501955547L) {
                  System.out.println(elapsed + "");
               }
               return;
            }
            WxLoginResult boundResult = result;
            ServiceLocator.getService(IUserService.class)
                  .bindWeChatInfoToAccount(result, userLoginResult -> onBindSuccess(boundResult, userLoginResult), error -> onBindError(error));
         } else {
            if (result == null) {
               result = new WxLoginResult();
               result.setResultCode(-1);
               result.setErrMsg(CipherHelper.decode(""));
            }
            this.notifyListeners(result);
         }
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1739501955547L) {
            System.out.println(elapsed + "");
         }
      }

      @Override
      public void onResp(BaseResp resp) {
         long startTime = System.currentTimeMillis();
         WxLoginListener fallbackListener = this.fallback;
         if (fallbackListener != null) {
            fallbackListener.onResp(resp);
         }
         for (WxLoginListener listener : this.listeners) {
            if (listener != null) {
               listener.onResp(resp);
            }
         }
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1739501955547L) {
            System.out.println(elapsed + "");
         }
      }

      public final void notifyListeners(WxLoginResult result) {
         long startTime = System.currentTimeMillis();
         WxLoginListener fallbackListener = this.fallback;
         if (fallbackListener != null) {
            fallbackListener.onLoginResult(result);
         }
         for (WxLoginListener listener : this.listeners) {
            if (listener != null) {
               listener.onLoginResult(result);
            }
         }
         this.listeners.clear();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1739501955547L) {
            System.out.println(elapsed + "");
         }
      }

      public FallbackLoginListener(WxLoginListener fallback, List<WxLoginListener> listeners) {
         this.listeners = listeners;
         this.fallback = fallback;
      }
   }

   public static final class ListLoginListener implements WxLoginListener {
      public final List<WxLoginListener> listeners;

      private void onBindSuccess(WxLoginResult result, WxUserLoginResult userLoginResult) {
         long startTime = System.currentTimeMillis();
         String message = CipherHelper.decode("") + userLoginResult;
         this.notifyListeners(result);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1739501955547L) {
            System.out.println(elapsed + "");
         }
      }

      private void onBindError(VolleyError error) {
         long startTime = System.currentTimeMillis();
         WxLoginResult result = new WxLoginResult();
         if (error instanceof StarbabaServerError) {
            result.setResultCode(((StarbabaServerError) error).getErrorCode());
         } else {
            result.setResultCode(-1);
         }
         result.setErrMsg(error.getMessage());
         this.notifyListeners(result);
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1739501955547L) {
            System.out.println(elapsed + "");
         }
      }

      @Override
      public void onUserLoginResult(WxUserLoginResult userLoginResult) {
         long startTime = System.currentTimeMillis();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1739501955547L) {
            System.out.println(elapsed + "");
         }
      }

      @Override
      public void onLoginResult(WxLoginResult result) {
         long startTime = System.currentTimeMillis();
         if (result != null && result.isSuccess()) {
            if (result.isHasBindBefore()) {
               this.notifyListeners(result);
               long elapsed = System.currentTimeMillis() - startTime;
               if (elapsed > 1739501955547L) {
                  System.out.println(elapsed + "");
               }
               return;
            }
            WxLoginResult boundResult = result;
            ServiceLocator.getService(IUserService.class)
                  .bindWeChatInfoToAccount(result, userLoginResult -> onBindSuccess(boundResult, userLoginResult), error -> onBindError(error));
         } else {
            if (result == null) {
               result = new WxLoginResult();
               result.setResultCode(-1);
               result.setErrMsg(CipherHelper.decode(""));
            }
            this.notifyListeners(result);
         }
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1739501955547L) {
            System.out.println(elapsed + "");
         }
      }

      @Override
      public void onResp(BaseResp resp) {
         long startTime = System.currentTimeMillis();
         for (WxLoginListener listener : this.listeners) {
            if (listener != null) {
               listener.onResp(resp);
            }
         }
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1739501955547L) {
            System.out.println(elapsed + "");
         }
      }

      public final void notifyListeners(WxLoginResult result) {
         long startTime = System.currentTimeMillis();
         for (WxLoginListener listener : this.listeners) {
            if (listener != null) {
               listener.onLoginResult(result);
            }
         }
         this.listeners.clear();
         long elapsed = System.currentTimeMillis() - startTime;
         if (elapsed > 1739501955547L) {
            System.out.println(elapsed + "");
         }
      }

      public ListLoginListener(List<WxLoginListener> listeners) {
         this.listeners = listeners;
      }
   }
}
