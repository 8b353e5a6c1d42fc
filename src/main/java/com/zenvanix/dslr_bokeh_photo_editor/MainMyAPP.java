/*
 * An editor screen that shows a live camera preview, drawn by PreviewRenderer into a
 * GLSurfaceView, and switches to editing a gallery photo through EditorPreview's OperationQueue
 * once one is picked. The camera opens only when the GL surface is ready, the view is visible and
 * camera permission is granted. openCamera is retried from each event that can satisfy one of
 * these conditions, and the renderer receives the camera on the GL thread. Buttons and sliders
 * write straight into the queue's orientation, color, sticker, crop and save settings.
 */
package com.zenvanix.dslr_bokeh_photo_editor;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.image.operation.ColorAdjustOperation;
import app.image.operation.LoadOperation;
import app.image.operation.OperationQueue;
import app.image.operation.OrientationOperation;
import app.image.operation.SaveOperation;
import app.render.PreviewRenderer;
import app.resources.editor.models.config.ImageSticker;
import app.resources.editor.models.config.TextSticker;
import ly.img.android.acs.DeviceCamera;
import ly.img.android.acs.orientation.OrientationManager;
import ly.img.android.sdk.sticker.StickerHolderView;
import ly.img.android.sdk.views.EditorPreview;

public class MainMyAPP extends AppCompatActivity implements PreviewRenderer.PreviewListener {
    /**
     * REQUEST_OPEN_PHOTO is what onActivityResult matches to recognise a gallery pick.
     */
    static final int REQUEST_OPEN_PHOTO = 1;
    static final int REQUEST_CAMERA = 2;

    GLSurfaceView cameraView;
    PreviewRenderer renderer;
    DeviceCamera camera;
    /**
     * Set only by onSurfaceReady; until then openCamera opens nothing.
     */
    boolean surfaceReady;
    EditorPreview preview;
    OperationQueue queue;
    LoadOperation loadOperation;
    ColorAdjustOperation colorOperation;
    OrientationOperation orientationOperation;
    SaveOperation saveOperation;
    StickerHolderView stickerHolder;
    /**
     * The text sticker that Change text edits. It is set when Add creates a sticker or when the
     * user selects one, and stays null until then.
     */
    TextSticker selectedText;
    EditText textEdit;
    SeekBar brightnessBar, contrastBar, saturationBar;
    View unlockButton;
    ViewGroup toolList;
    boolean squareCrop;
    OrientationManager.OrientationListener orientationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_my_app);

        cameraView = findViewById(R.id.cameraView);
        // Must be called before setRenderer; the drawers issue GLES 2 calls.
        cameraView.setEGLContextClientVersion(2);
        renderer = new PreviewRenderer(this, this);
        cameraView.setRenderer(renderer);
        // In this mode a frame is drawn only on requestRender, which onFrameDrawn and
        // onSourceChanged call.
        cameraView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // The renderer's texture lives in this context, and the camera previews into it again after a pause.
        cameraView.setPreserveEGLContextOnPause(true);
        // When permission is missing it is requested here, and the camera opens later from
        // onRequestPermissionsResult or onResume.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }

        preview = findViewById(R.id.image_preview);
        queue = preview.getOperationQueue();
        // Each getter puts its operation into the queue.
        loadOperation = queue.getLoadOperation();
        queue.getEffectOperation();
        colorOperation = queue.getColorAdjustOperation();
        stickerHolder = queue.getStickerOperation().getStickerHolder();
        orientationOperation = queue.getOrientationOperation();
        queue.getCropOperation();
        queue.getShowOperation();
        saveOperation = queue.getSaveOperation();

        findViewById(R.id.galleryButton).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_OPEN_PHOTO));
        findViewById(R.id.rotateCCWButton).setOnClickListener(v -> orientationOperation.rotateLeft());
        findViewById(R.id.rotateCWButton).setOnClickListener(v -> orientationOperation.rotateRight());
        findViewById(R.id.flipHorizontalButton).setOnClickListener(v ->
                orientationOperation.setFlipHorizontal(!orientationOperation.isFlipHorizontal()));
        findViewById(R.id.flipVerticalButton).setOnClickListener(v ->
                orientationOperation.setFlipVertical(!orientationOperation.isFlipVertical()));
        findViewById(R.id.cropButton).setOnClickListener(v -> {
            squareCrop = !squareCrop;
            preview.setSquareCrop(squareCrop);
        });
        findViewById(R.id.addStickerButton).setOnClickListener(v ->
                stickerHolder.addImageSticker(new ImageSticker("star", R.drawable.imgly_sticker_star)));
        findViewById(R.id.saveButton).setOnClickListener(v -> save());
        unlockButton = findViewById(R.id.unlockButton);
        unlockButton.setOnClickListener(v -> startActivity(new Intent(MainMyAPP.this, Human_Verification_Msg.class)));

        textEdit = findViewById(R.id.textEdit);
        findViewById(R.id.addButton).setOnClickListener(v -> {
            TextSticker sticker = new TextSticker(textEdit.getText().toString());
            int count = stickerHolder.getChildCount();
            stickerHolder.addTextSticker(sticker);
            // An added sticker is the one in edit, so Change text changes it; the holder adds none for an empty text.
            if (stickerHolder.getChildCount() > count) {
                selectedText = sticker;
            }
        });
        findViewById(R.id.changeTextButton).setOnClickListener(v -> {
            if (selectedText != null) {
                // The same sticker object is changed and then passed back so the holder can update
                // it; the text field is volatile, so reads on other threads see the new value.
                selectedText.setText(textEdit.getText().toString());
                stickerHolder.updateTextSticker(selectedText);
            }
        });
        // Selecting a text sticker on the canvas makes it the edit target and loads its text into
        // the field.
        stickerHolder.setTextStickerSelectionCalback(config -> {
            selectedText = config;
            textEdit.setText(config.getText());
        });

        brightnessBar = findViewById(R.id.brightnessSeekBar);
        contrastBar = findViewById(R.id.contrastSeekBar);
        saturationBar = findViewById(R.id.saturationSeekBar);
        // All three bars share this listener, and it reads every bar's current progress, so moving
        // any one bar re-sends all three values.
        SeekBar.OnSeekBarChangeListener colorListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The middle of each slider leaves the photo as it is.
                colorOperation.setBrightness((brightnessBar.getProgress() - 50) / 100f);
                // Worked values: progress 50 gives brightness 0, contrast 0 and saturation 1;
                // progress 100 gives 0.5, 1 and 2; progress 0 gives -0.5, -1 and 0.
                colorOperation.setContrast((contrastBar.getProgress() - 50) / 50f);
                colorOperation.setSaturation(saturationBar.getProgress() / 50f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        brightnessBar.setOnSeekBarChangeListener(colorListener);
        contrastBar.setOnSeekBarChangeListener(colorListener);
        saturationBar.setOnSeekBarChangeListener(colorListener);

        // The screen stays in portrait; its controls turn to stay upright for the user.
        toolList = findViewById(R.id.toolList);
        orientationListener = orientation -> {
            for (int i = 0; i < toolList.getChildCount(); i++) {
                // Each child turns about its own centre by the device angle, while the list's
                // layout stays where it is.
                toolList.getChildAt(i).setRotation(orientation.getAngle());
            }
        };
        OrientationManager.init(getApplicationContext());
        OrientationManager.getInstance().addListener(orientationListener);
        // The manager tells only of changes, so a new screen starts from where the device is now.
        orientationListener.onOrientationChanged(OrientationManager.getCurrentOrientation());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is reopened on every resume because onPause released it.
        cameraView.onResume();
        openCamera();
        OrientationManager.getInstance().enableListening(false);
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Only a stored value of exactly "1" shows the unlock button; with no stored value the
        // default string keeps it hidden.
        String turnOnApi = sp.getString("turnOnApi", "turnOnApi");
        unlockButton.setVisibility(turnOnApi != null && turnOnApi.equals("1") ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        OrientationManager.getInstance().disableListening();
        cameraView.onPause();
        // Releasing on each pause frees the camera device while this screen is hidden; onResume
        // opens it again.
        releaseCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops the manager from holding this lambda, which reaches the
        // activity's views, after the activity is destroyed.
        OrientationManager.getInstance().removeListener(orientationListener);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs whether or not permission was granted; openCamera checks it again, so a denial just
        // leaves the camera closed.
        openCamera();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a Uri is used; cancelling the picker leaves the
        // screen as it was.
        if (requestCode == REQUEST_OPEN_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            openPhoto(data.getData());
        }
    }

    // Copies the picked photo into the cache and edits it there, in place of the camera preview.
    void openPhoto(Uri uri) {
        // A fixed name in the cache, so each photo opened overwrites the one before.
        File photo = new File(getCacheDir(), "photo.jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(photo)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            Toast.makeText(this, "Cannot open the photo", Toast.LENGTH_LONG).show();
            return;
        }
        // Once the camera view is hidden, openCamera's visibility check fails, so a later onResume
        // does not reopen the camera over the photo.
        cameraView.setVisibility(View.GONE);
        releaseCamera();
        preview.setVisibility(View.VISIBLE);
        // The load is bounded by the preview's current measured size in pixels.
        loadOperation.setMaxSize(preview.getWidth(), preview.getHeight());
        loadOperation.setPath(photo.getAbsolutePath());
    }

    // Writes the edited photo at full size as a new JPEG in the app's pictures folder.
    void save() {
        File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The millisecond timestamp in the name gives each save its own file.
        saveOperation.setOutputPath(new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg").getAbsolutePath());
        queue.pauseUpdates();
    }

    void openCamera() {
        // A non-null camera means one is already open, so the repeated calls from onResume,
        // onSurfaceReady and the permission callback open it at most once.
        if (camera == null && surfaceReady && cameraView.getVisibility() == View.VISIBLE
                && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            camera = DeviceCamera.open();
            // open returns null on a device with no camera, and then no preview is shown.
            if (camera != null) {
                // The lambda captures this final copy, so it still gets this camera if
                // releaseCamera clears the field before the GL thread runs it.
                final DeviceCamera source = camera;
                // The renderer makes its texture on the GL thread.
                cameraView.queueEvent(() -> renderer.setSource(source, false));
            }
        }
    }

    void releaseCamera() {
        // Clearing the field lets openCamera open a camera again later and makes a second call do
        // nothing.
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onSurfaceReady() {
        // Retries openCamera, which may have been skipped earlier because the surface was not
        // ready.
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void onFrameDrawn() {
        // Each drawn frame asks for the next one, which keeps the preview moving in WHEN_DIRTY
        // mode.
        cameraView.requestRender();
    }

    @Override
    public void onViewportChanged(int newWidth, int newHeight) {
    }

    @Override
    public void onSourceChanged() {
        cameraView.requestRender();
    }
}
