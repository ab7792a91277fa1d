/*
 * Reads battery level and charging state from the sticky battery broadcast. It reads the OS brand
 * through a vendor class loaded by reflection and falls back to "android".
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import java.lang.reflect.Method;

public abstract class DeviceInfo {
   // registering a null receiver returns the sticky battery intent
   public static int getBatteryPercent(Context context) {
      IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
      Intent intent = context.registerReceiver(null, filter);
      int level = intent.getIntExtra("level", 0);
      int scale = intent.getIntExtra("scale", 0);
      float scaled = (float)(level * 100);
      // Example: level 45 and scale 100 give 4500 / 100 = 45, and level 7 with scale 8 gives 87.5,
      // which the cast truncates to 87. A zero scale makes the float division yield NaN or
      // infinity instead of throwing.
      float percent = scaled / scale;
      return (int)percent;
   }

   public static String getSystemBrand() {
      String brand;
      try {
         Class buildEx = Class.forName("com.huawei.system.BuildEx");
         Method method = buildEx.getMethod("getOsBrand");
         // The class object is passed as the receiver, which a static method ignores. A missing
         // class or method, or a null result, lands in the catch.
         Object value = method.invoke(buildEx);
         brand = value.toString();
      } catch (Exception e) {
         brand = "android";
      }

      return brand;
   }

   public static boolean isCharging(Context context) {
      boolean charging = true;
      IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
      Intent intent = context.registerReceiver(null, filter);
      int status = intent.getIntExtra("status", -1);
      // Only charging or full counts; a missing status extra reads as -1 and gives false.
      if(status != BatteryManager.BATTERY_STATUS_CHARGING && status != BatteryManager.BATTERY_STATUS_FULL) {
         charging = false;
         return charging;
      } else {
         return charging;
      }
   }

}
