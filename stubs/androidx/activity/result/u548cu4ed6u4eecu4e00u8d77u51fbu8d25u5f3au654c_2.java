// Stands in for androidx.activity.result.ActivityResultLauncher (androidx activity): starts the screen registered for a result.
package androidx.activity.result;

public abstract class u548cu4ed6u4eecu4e00u8d77u51fbu8d25u5f3au654c_2 {
    public abstract void launch(Object input);
}
