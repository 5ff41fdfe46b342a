/*
 * Builds and starts image intents for taking a camera photo and cropping an image to a square.
 * Files are exposed through FileProvider content URIs, with read or write grants added so the
 * other app can use them. startCrop first tries the system crop action from createCropIntent. If
 * anything in that path throws, it falls back to the bundled UCrop cropper. Output size is capped
 * by ImageLimits.getMaxSize() on both paths.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.yalantis.ucrop.UCrop;

import java.io.File;

public class ImageIntentHelper {
    public static Intent createCropIntent(Uri uri, Uri dest) {

        Intent cropIntent = null;
        try {
            cropIntent = new Intent("com.android.camera.action.CROP");
            cropIntent.setDataAndType(uri, "image/*");

            cropIntent.putExtra("crop", "true");

            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);

            // Caps the square side at 500, or lower if the limit is smaller. For example, a max
            // size of 2048 gives 500, and a max size of 300 gives 300.
            int size = Math.min(500, ImageLimits.getMaxSize());
            cropIntent.putExtra("outputX", size);
            cropIntent.putExtra("outputY", size);
            cropIntent.putExtra("return-data", false);
            cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, dest);
            cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

            cropIntent.putExtra("noFaceDetection", true);
            cropIntent.putExtra("scale", true);
            cropIntent.putExtra("scaleUpIfNeeded", true);

        } catch (Exception e) {

            e.printStackTrace();

        }
        // Returns null only when building the intent threw. startCrop then fails on addFlags and
        // takes its UCrop fallback.
        return cropIntent;
    }

    public static String getFileProviderAuthority() {
        // FileProvider.getUriForFile needs this authority to match a provider declared in the
        // manifest, or it throws.
        return AppInfo.instance.getApplicationId() + ".fileprovider";
    }

    public static void startCameraCapture(Activity activity, File file, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With a null file, nothing is started and the caller gets no signal.
        if (file != null) {
            try {
                Uri photoURI = FileProvider.getUriForFile(
                        activity,
                        getFileProviderAuthority(),
                        file
                );
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                // Lets the camera app write the photo into the provider URI given as EXTRA_OUTPUT.
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                // Any failure, such as the URI lookup or the activity start, is logged and no
                // capture activity starts.
                ErrorLogger.log(e);
            }
        }
    }

    public static void startCrop(Activity activity, File file, Uri dest, int requestCode) {
        try {
            // This authority is built from the package name, not from getFileProviderAuthority.
            Uri uri = FileProvider.getUriForFile(activity,
                    activity.getApplicationContext().getPackageName() + ".fileprovider",
                    file);
            Intent cropIntent = ImageIntentHelper.createCropIntent(uri, dest);
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(cropIntent, requestCode);
        } catch (Exception e) {
            // The fallback hands UCrop a file URI of the source file, with a 1:1 ratio and both
            // sides capped at the max size.
            e.printStackTrace();
            // Fall back to the bundled cropper when no system crop activity is usable
            UCrop.of(Uri.fromFile(file), dest)
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(ImageLimits.getMaxSize(), ImageLimits.getMaxSize())
                    .start(activity, requestCode);
        }
    }
}
