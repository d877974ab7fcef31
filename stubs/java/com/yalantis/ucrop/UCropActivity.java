// Stand-in for uCrop's UCropActivity. The registry serves uCrop only as com.yalantis:ucrop 2.2.0, built on the
// old support library, whose layouts name support-library views. This screen has no crop frame to drag: it
// takes the extras the app sends (InputUri, OutputUri, AspectRatioX/Y, MaxSizeX/Y), cuts the picture's centre
// to the aspect ratio, scales it to fit the maximum size, writes it to OutputUri as JPEG and finishes with
// RESULT_OK, or with RESULT_CANCELED when the picture can't be read or written.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra("com.yalantis.ucrop.InputUri");
        Uri output = intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        try (InputStream in = getContentResolver().openInputStream(input)) {
            Bitmap picture = BitmapFactory.decodeStream(in);
            float ratioX = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioX", 0);
            float ratioY = intent.getFloatExtra("com.yalantis.ucrop.AspectRatioY", 0);
            int width = picture.getWidth();
            int height = picture.getHeight();
            if (ratioX > 0 && ratioY > 0) {
                width = Math.min(width, Math.round(height * ratioX / ratioY));
                height = Math.min(height, Math.round(width * ratioY / ratioX));
            }
            Bitmap cropped = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
            float scale = Math.min(1f, Math.min((float) intent.getIntExtra("com.yalantis.ucrop.MaxSizeX", width) / width,
                    (float) intent.getIntExtra("com.yalantis.ucrop.MaxSizeY", height) / height));
            Bitmap result = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            setResult(RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
        } catch (Exception e) {
            // Any failure ends with RESULT_CANCELED here, where uCrop reports UCrop.RESULT_ERROR
            // with the error.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
