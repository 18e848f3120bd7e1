/*
 * Camera screen with a shutter button above a live preview. It opens a front camera if it finds
 * one and starts the preview once the surface exists. Each shot is written as a JPEG into
 * cameraDir, which AlbumActivity lists back. The camera opened in onCreate stays held until
 * onDestroy releases it.
 */
package com.jalvozo.cjekq.bighead.activity;

import android.content.Context;
import android.hardware.Camera;
import android.os.*;
import android.support.v7.app.AppCompatActivity;
import android.view.*;
import android.widget.*;

import java.io.*;

public class BigHeaderActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private Camera mCamera;

    /**
     * App-specific DCIM folder on external storage, shared with AlbumActivity; it can be null when
     * that storage is unavailable.
     */
    public static File cameraDir(Context context) {
        return context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Camera.CameraInfo info = new Camera.CameraInfo();
        int id = Camera.getNumberOfCameras();
        // Scans ids from the highest down to 1; id 0 is never checked. With 2 cameras, id 1 is
        // checked; if it is not front-facing, id drops to 0, the loop stops, and camera 0 opens.
        while (--id > 0) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                break;
            }
        }
        // With no cameras at all the loop leaves id at -1, which Math.max turns into 0.
        mCamera = Camera.open(Math.max(id, 0));
        LinearLayout root = new LinearLayout(this);
        Button shutter = new Button(this);
        shutter.setText("拍照");
        shutter.setOnClickListener(v -> mCamera.takePicture(null, null, (jpeg, camera) -> {
            // The camera stops its preview after taking a picture, so the preview is restarted
            // before saving.
            camera.startPreview();
            // The millisecond timestamp names each file, and the .jpg ending is what AlbumActivity
            // filters on.
            File file = new File(cameraDir(this), "IMG_" + System.currentTimeMillis() + ".jpg");
            String message = "已保存 " + file.getName();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(jpeg);
            } catch (IOException e) {
                message = "保存失败";
            }
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }));
        root.addView(shutter);
        SurfaceView preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        root.addView(preview);
        setContentView(root);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException e) {
            // Without a surface there can be no preview, so the screen closes.
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCamera.release();
    }
}
