/*
 * Handles the result of a start-up request: success records the first success time once and posts
 * a GetTokenEvent on the default EventBus, and failure shows a long toast.
 */
package app.di;

import android.util.Log;

import com.velbedor.overview.of.weather.app.BKMyApplication;
import com.velbedor.overview.of.weather.bean.GetTokenEvent;
import com.talrevo.base.ext.XCallback;
import com.talrevo.base.ybuts.ToastUtils;
import com.talrevo.base.yuts.YMmkvUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public final class AppStartCallback implements XCallback {
   public final BKMyApplication application;

   public AppStartCallback(BKMyApplication application) {
      this.application = application;
   }

   @Override
   public void successful(JSONObject registerId) {
      // A stored value of zero or less counts as unset, so only the first success writes a
      // timestamp and later successes keep the original one.
      if (YMmkvUtils.getLong("bt_rigst_pop_first_time") <= 0L) {
         YMmkvUtils.set("bt_rigst_pop_first_time", System.currentTimeMillis());
         Log.e("dst:", "存储时间");
      }

      EventBus.getDefault().post(new GetTokenEvent());
   }

   @Override
   public void error(String info) {
      ToastUtils.showLong("启动失败" + info);
   }
}
