/*
 * Builds, once at class load, a map from each FLAG_ constant value on Intent to a field name, by
 * reflecting over Intent's declared fields.
 */
package app.gif;

import android.annotation.SuppressLint;
import android.content.Intent;

import java.lang.reflect.Field;
import java.util.HashMap;

public final class IntentFlagNames {
   @SuppressLint("UseSparseArrays")
    public static HashMap flagNames;

   static {
      flagNames = new HashMap();
      Field[] intentFields = Intent.class.getDeclaredFields();

      int i = 0;

      for(int count = intentFields.length; i < count; ++i) {
         Field field = intentFields[i];
         field.setAccessible(true);
         String name = field.getName();
         // Stays 0 when the read fails or the value is not an Integer, so such fields compete for
         // key 0.
         int value = 0;
         if (name.startsWith("FLAG_")) {
            try {
               Object fieldValue = field.get(Intent.class);
               if (fieldValue instanceof Integer || fieldValue.getClass().getSimpleName().equals("int")) {
                  value = (Integer) fieldValue;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            // The first flag name found for a value wins
            if (flagNames.get(value) == null) {
               flagNames.put(value, field.getName());
            }
         }
      }

   }
}
