/*
 * Static data-binding adapters that turn raw values from layout attributes into view content. An
 * image URL is loaded into an ImageView through Glide, a time string is reformatted, integer
 * gender codes and names are mapped through TextConvert, and a float score picks one of four
 * background drawables. The generated binding code calls each method when its bound attribute
 * value changes, and each method only changes the view it is given.
 */
package app.adapters;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.prilavan.doctor.R;
import com.prilavan.doctor.utils.DateUtil;
import com.prilavan.doctor.utils.TextConvert;

public class BindingAdapters {


    @BindingAdapter("imgUrl")
    public static void loadImage(ImageView imageView, String url) {
        Context context = imageView.getContext();
        Drawable placeHolder = ContextCompat.getDrawable(context, R.drawable.img_placeholder);
        // Glide shows the placeholder first, then a thumbnail at one tenth of the requested size,
        // then the full image, with corners rounded by 15 pixels.
        Glide.with(imageView).load(url).thumbnail(0.1f).transform(new RoundedCorners(15)).placeholder(placeHolder).into(imageView);
    }

    @BindingAdapter("formatTime")
    public static void formatTime(TextView textView, String time) {

       textView.setText(DateUtil.stringToString(time,"yyyy-MM-dd"));

    }


    @BindingAdapter("formatAvatars")
    public static void setAvatarBackground(android.view.View image,int gender) {
        image.setBackgroundResource(TextConvert.getGenderRes(gender));
    }

    @BindingAdapter("formatGender")
    public static void setGenderText(TextView textView,int genderStatus) {
        textView.setText(TextConvert.formatGender(genderStatus));
    }


    @BindingAdapter("formatTransferBg")
    public static void setTransferBackground(TextView view,float stars) {
        // Thresholds are tested from the top down, so each score lands in the first band it
        // reaches: 80 gives high, 60 middle and 30 low, and anything under 25, negatives included,
        // gives lowest.
        if(stars >= 75) {
            view.setBackgroundResource(R.drawable.bg_stars_high);
        } else if(stars >= 50) {
            view.setBackgroundResource(R.drawable.bg_stars_middle);
        } else if(stars >= 25) {
            view.setBackgroundResource(R.drawable.bg_stars_low);
        } else {
            view.setBackgroundResource(R.drawable.bg_stars_lowest);
        }
    }

    @BindingAdapter("formatExclusiveTitle")
    public static void setExclusiveTitle(TextView view,String name) {
        view.setText(TextConvert.formatExclusive(name));
    }
}
