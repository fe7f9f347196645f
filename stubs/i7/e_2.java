// Stand-in for Play services' relocated DynamiteModule: the text recognition modules are in process (k8.vg_2); no other module is present.
package i7;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;

public final class e_2 {
    /** Version policies: prefer the local copy, prefer the highest version. */
    public static final Object b = "PREFER_LOCAL";
    public static final Object c = "PREFER_HIGHEST_OR_LOCAL";

    public final String moduleName;

    private e_2(String moduleName) {
        this.moduleName = moduleName;
    }

    public static e_2 c(Context context, Object policy, String moduleName) throws b_2 {
        if (!moduleName.equals("com.google.mlkit.dynamite.text.latin") && !moduleName.equals("com.google.android.gms.vision.ocr")) {
            throw new b_2("No acceptable module " + moduleName + " found.");
        }
        return new e_2(moduleName);
    }

    /** A binder for the class of the module, or a LoadingException when it has no such class. */
    public IBinder b(String className) throws b_2 {
        if (!className.endsWith("TextRecognizerCreator")) {
            throw new b_2("Failed to instantiate module class: " + className);
        }
        Binder binder = new Binder();
        binder.attachInterface(new k8.vg_2(binder, "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator", 7), "com.google.mlkit.vision.text.aidls.ITextRecognizerCreator");
        return binder;
    }
}
