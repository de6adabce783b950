package com.tool.clean_planner.activity;

import androidx.viewbinding.ViewBinding;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import b4.h_2;
import b4.y_2;

import com.bumptech.glide.b_2;
import com.bumptech.glide.n_2;
import com.bumptech.glide.p_2;


import app.binding.PhotoCompressionDetailBinding;

import handlers.CompressionInfoCallback;
import app.ui.handlers.PhotoCompressionClickListener;


import tasks.ImageInfoTask;

/**
 * Shows one image whose path comes from the "data" extra. The boolean "compression_data" extra
 * marks the image as already compressed.
 */
public final class PhotoCompressionDetailActivity extends BaseActivity {
    public static final int STATE_NONE;
    public String path = "";
    public int imageSize;
    public boolean isCompressing;
    public Bitmap bitmap;
    public boolean isCompressed;

    static {
        STATE_NONE = 0;
    }

    @Override
    public final ViewBinding initViewBinding() {
        PhotoCompressionDetailBinding inflate = PhotoCompressionDetailBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public final void setupViews() {
        ((PhotoCompressionDetailBinding) getBinding()).layoutTitle.tvTitle.setText(getString(com.utils.cleaner.total.qwer.R.string.photo_compression));
        ((PhotoCompressionDetailBinding) getBinding()).layoutTitle.ivBack.setOnClickListener(new PhotoCompressionClickListener(this, 0));
        ((PhotoCompressionDetailBinding) getBinding()).tvCompress.setOnClickListener(new PhotoCompressionClickListener(this, 1));
        // String.valueOf turns a missing extra into the text "null", so path is never a null
        // reference.
        this.path = String.valueOf(getIntent().getStringExtra("data"));
        boolean booleanExtra = getIntent().getBooleanExtra("compression_data", false);
        this.isCompressed = booleanExtra;
        ((PhotoCompressionDetailBinding) getBinding()).tvCompress.setVisibility(booleanExtra ? 4 : 0);
        ((PhotoCompressionDetailBinding) getBinding()).tvAfterCompression.setText(getString(this.isCompressed ? com.utils.cleaner.total.qwer.R.string.before_compression : com.utils.cleaner.total.qwer.R.string.after_compression));
        ((PhotoCompressionDetailBinding) getBinding()).tvSize.setTextColor(getColor(this.isCompressed ? com.utils.cleaner.total.qwer.R.color.color_fe1717 : com.utils.cleaner.total.qwer.R.color.colorPrimary));
        // 10 dp is converted to pixels and truncated. At density 2.75 this gives 27, not 27.5.
        float density = getResources().getDisplayMetrics().density;
        i4.a_2 options = new i4.e_2().r(new h_2(), new y_2((int) (10 * density)));
        i4.e_2 requestOptions = (i4.e_2) options;
        p_2 requestManager = b_2.b(this).c(this);
        String str = this.path;
        new n_2(requestManager.b, requestManager, Drawable.class, requestManager.c).z(str).u(requestOptions).x(((PhotoCompressionDetailBinding) getBinding()).ivPhoto);
        String filePath = this.path;
        CompressionInfoCallback callback = new CompressionInfoCallback(this);
        // Image details are read on a new thread so the file work stays off the main thread. The
        // callback receives the result.
        new Thread(new ImageInfoTask(callback, filePath)).start();
    }
}
