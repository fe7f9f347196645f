/*
 * Builds messages by substituting arguments into %s placeholders. It tolerates a placeholder count
 * that differs from the argument count, and arguments whose toString throws.
 */
package app.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.telegram.ui.TextJoiner;
import app.selnenex.PrefKeys;

public abstract class StringFormats {

    public static String lenientFormat(String str, Object... objArr) {
        int i;
        // The initial capacity is the template length plus 16 characters per argument.
        StringBuilder sb2 = new StringBuilder(str.length() + (objArr.length * 16));
        int i2 = 0;
        int i4 = 0;
        // The loop stops at whichever runs out first, the placeholders or the arguments.
        while (i2 < objArr.length && (i = str.indexOf("%s", i4)) != -1) {
            sb2.append(str, i4, i);
            sb2.append(lenientToString(objArr[i2]));
            i4 = i + 2;
            i2++;
        }
        sb2.append(str, i4, str.length());
        // Example: lenientFormat("a %s", 1, 2) gives "a 1 [2]". Surplus placeholders stay literal,
        // so lenientFormat("%s %s", 1) gives "1 %s".
        if (i2 < objArr.length) {
            sb2.append(" [");
            sb2.append(lenientToString(objArr[i2]));
            for (int i5 = i2 + 1; i5 < objArr.length; i5++) {
                sb2.append(", ");
                sb2.append(lenientToString(objArr[i5]));
            }
            sb2.append(']');
        }
        return sb2.toString();
    }

    public static String lenientToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception e) {
            String className = obj.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(obj));
            String str3 = TextJoiner.joinInto(className, "@", hash,
                    new StringBuilder(className.length() + 1 + String.valueOf(hash).length()));
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str3), e);
            String name = e.getClass().getName();
            StringBuilder sb = new StringBuilder(str3.length() + 8 + name.length() + 1);
            PrefKeys.appendAll(sb, "<", str3, " threw ", name);
            return sb.append(">").toString();
        }
    }
}
