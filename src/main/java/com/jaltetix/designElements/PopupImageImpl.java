package com.jaltetix.designElements;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.jaltetix.R;
import com.jaltetix.contentLoader.ContentLoader;
import com.jaltetix.databinding.PopupMediaLayoutBinding;

/**
 * Full-screen image of an image hotspot ("imageUrl" and "STORAGE_ACCESS_KEY" extras); a tap
 * beside it or the close icon closes it.
 */
public class PopupImageImpl extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PopupMediaLayoutBinding binding = DataBindingUtil.setContentView(this, R.layout.popup_media_layout);
        // A tap on the popup around the content closes it.
        binding.setOnPopupDialogClickListener(v -> finish());
        binding.toolbar.setNavigationIcon(R.drawable.ic_dialog_close);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        ImageView imageView = new ImageView(this);
        // FIT_CENTER keeps the aspect ratio and shows the whole image.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.popupContent.addView(imageView);

        String url = getIntent().getStringExtra("imageUrl");
        String storageAccessKey = getIntent().getStringExtra("STORAGE_ACCESS_KEY");
        // From the cache or the server, off the main thread.
        new Thread(() -> {
            Bitmap bitmap = ContentLoader.getResource().setUrl(url).setStorageAccessKey(storageAccessKey).getBitmap();
            // A null bitmap leaves the view empty.
            runOnUiThread(() -> imageView.setImageBitmap(bitmap));
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Runs however the popup closed, including after a load that never finished.
        super.onDestroy();
        // The hotspot paused the downloads when it opened this popup.
        ContentLoader.checkingStateAndResume();
    }
}
