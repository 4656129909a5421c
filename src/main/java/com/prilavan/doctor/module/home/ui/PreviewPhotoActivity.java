/*
 * Full-screen preview of one image URL. start rejects an empty URL with a toast instead of opening
 * the screen; otherwise it passes the URL under key_image. initView reads the URL and loadImage
 * hands it to Glide, which loads it into the photo view and hides the progress wheel once loading
 * ends, whether it succeeds or fails. Tapping the photo shows or hides the toolbar.
 */
package com.prilavan.doctor.module.home.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prilavan.doctor.R;
import com.prilavan.doctor.base.BaseActivity;
import com.prilavan.doctor.utils.ToastUtil;

import app.databinding.PhotoViewBase;

public class PreviewPhotoActivity extends BaseActivity<PhotoViewBase> {

    public String imageUrl;
    /**
     * Starts true to match the toolbar being shown, so the first tap hides it.
     */
    public boolean controlsVisible = true;

    public static void start(Context context, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtil.showShortToast("图片地址错误");
            return;
        }
        Intent starter = new Intent(context, PreviewPhotoActivity.class);
        starter.putExtra("key_image", imageUrl);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_photo;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        imageUrl = getIntent().getStringExtra("key_image");
        loadImage();
    }

    public final void loadImage() {
        binding.photoView.setVisibility(View.VISIBLE);
        final RequestBuilder<Drawable> load = Glide.with(this).load(imageUrl);
        // Both callbacks only hide the progress wheel and return false, so Glide still does its
        // normal handling and sets the image on success.
        load.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                binding.progressWheel.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                binding.progressWheel.setVisibility(View.GONE);
                return false;
            }
        });
        load.into(binding.photoView);
        // Each tap flips controlsVisible and sets the toolbar to match: true to false hides it,
        // false to true shows it again.
        binding.photoView.setOnClickListener(view -> {
            controlsVisible = !controlsVisible;
            binding.toolbar.setVisibility(controlsVisible ? View.VISIBLE : View.GONE);
        });
    }


}
