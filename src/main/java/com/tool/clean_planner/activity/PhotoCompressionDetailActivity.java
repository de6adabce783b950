/*
 * Shows a single photo before or after compression, taking its path from the "data" extra and its
 * state from the "compression_data" boolean extra. The state hides or shows the compress button
 * and picks the label and size color. Glide loads the photo center-cropped with rounded corners,
 * while an ImageInfoTask on a separate thread reads the file at the same path and reports to a
 * CompressionInfoCallback built on this activity.
 */
package com.tool.clean_planner.activity;

import androidx.viewbinding.ViewBinding;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import app.ui.BaseActivity;
import com.utils.cleaner.total.qwer.R;


import app.binding.PhotoCompressionDetailBinding;

import handlers.CompressionInfoCallback;
import app.ui.handlers.PhotoCompressionDetailClickListener;


import tasks.ImageInfoTask;

public final class PhotoCompressionDetailActivity extends BaseActivity {
    public static final int STATE_NONE;
    /**
     * Starts empty; initViews replaces it with the "data" extra.
     */
    public String path = "";
    public int imageSize;
    public boolean isCompressing;
    public Bitmap bitmap;
    public boolean isCompressed;

    static {
        STATE_NONE = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        PhotoCompressionDetailBinding inflate = PhotoCompressionDetailBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public final void initViews() {
        ((PhotoCompressionDetailBinding) getBinding()).layoutTitle.tvTitle.setText(getString(R.string.photo_compression));
        ((PhotoCompressionDetailBinding) getBinding()).layoutTitle.ivBack.setOnClickListener(new PhotoCompressionDetailClickListener(this, 0));
        ((PhotoCompressionDetailBinding) getBinding()).tvCompress.setOnClickListener(new PhotoCompressionDetailClickListener(this, 1));
        // String.valueOf turns a missing extra into the text "null", so path is never null.
        this.path = String.valueOf(getIntent().getStringExtra("data"));
        // Defaults to false; true hides the compress button with 4 (INVISIBLE, keeps its space),
        // shows "after compression" and a red size, false shows "before compression" in the
        // primary color.
        boolean compressed = getIntent().getBooleanExtra("compression_data", false);
        this.isCompressed = compressed;
        ((PhotoCompressionDetailBinding) getBinding()).tvCompress.setVisibility(compressed ? 4 : 0);
        ((PhotoCompressionDetailBinding) getBinding()).tvAfterCompression.setText(getString(this.isCompressed ? R.string.after_compression : R.string.before_compression));
        ((PhotoCompressionDetailBinding) getBinding()).tvSize.setTextColor(getColor(this.isCompressed ? R.color.color_fe1717 : R.color.colorPrimary));
        // Corner radius is 10 dp in pixels, e.g. density 2.75 gives 27.5, cut to 27 by the int
        // cast.
        float density = getResources().getDisplayMetrics().density;
        BaseRequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners((int) (10 * density)));
        RequestOptions requestOptions = (RequestOptions) options;
        // Default options apply to every request from this manager, so the crop and corners reach
        // the load below.
        RequestManager requestManager = Glide.with(this).applyDefaultRequestOptions(requestOptions);
        String imagePath = this.path;
        requestManager.load(imagePath).into(((PhotoCompressionDetailBinding) getBinding()).ivPhoto);
        String filePath = this.path;
        CompressionInfoCallback callback = new CompressionInfoCallback(this);
        // The info task runs off the UI thread, reading the same path and reporting through the
        // callback.
        new Thread(new ImageInfoTask(callback, filePath)).start();
    }
}
