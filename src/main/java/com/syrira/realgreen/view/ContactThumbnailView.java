/*
 * Builds a round contact avatar. initialize inflates the layout into this view and either shows a
 * placeholder image or loads the contact's photo with a circular crop over a circle whose look
 * depends on an intensity value. The photo's size is then fixed on the first measure pass, shrunk
 * by the border width so the circle behind it shows as a ring. initialize must run before the view
 * is measured, or that sizing never happens.
 */
package com.syrira.realgreen.view;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.provider.ContactsContract;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.common.base.Strings;
import com.syrira.realgreen.R;
import com.syrira.realgreen.core.util.DataBindingAdapters;
import com.syrira.realgreen.core.util.imageloader.ImageLoader;
import com.syrira.realgreen.model.Contact;
import com.syrira.realgreen.tool.ViewUtil;

public class ContactThumbnailView extends RelativeLayout {
    private ImageView imgThumbnail;
    RelativeLayout.LayoutParams thumbnailLayoutParams;

    private int thumbBorderWidthPx;
    public ContactThumbnailView(Context context) {
        this(context, null);
    }

    public ContactThumbnailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactThumbnailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void initialize(Contact contact, int intensity, int imageSize, int thumbBorderWidthPx) {
        initialize(contact, intensity, imageSize, thumbBorderWidthPx, R.drawable.sc3_unknown_contact);
    }

    public void initialize(Contact contact, int intensity, int imageSize, int thumbBorderWidthPx, int unknownContactDrawable) {
        this.thumbBorderWidthPx = thumbBorderWidthPx;
        ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.view_contact_thumbnail, this);
        TextView txtFirstInitial = (TextView) root.findViewById(R.id.text_contact_first_letter);
        txtFirstInitial.setText("");

        ShapeDrawable shapeDrawable = ViewUtil.getIntensityCircle(getContext(), intensity);
        View imgLayer = root.findViewById(R.id.image_layer);
        if (contact == null || Strings.isNullOrEmpty(contact.getPhotoId())) {
            ImageView imgUnknown = (ImageView) root.findViewById(R.id.image_unknown);
            // Only this drawable is tinted with the intensity color, and it gets no circle
            // background. Any other placeholder is drawn unchanged on top of the intensity circle.
            if (unknownContactDrawable == R.drawable.ic_unknown_contact) {
                final VectorDrawableCompat unknown = VectorDrawableCompat.create(getResources(), unknownContactDrawable, null);
                int colorResId = ViewUtil.getStressIntensityColor(getContext(), intensity);
                unknown.setTint(getResources().getColor(colorResId));
                imgUnknown.setImageDrawable(unknown);
            } else {
                imgUnknown.setImageDrawable(getResources().getDrawable(unknownContactDrawable));
                imgLayer.setBackgroundDrawable(shapeDrawable);
            }
            // The placeholder is sized directly to imageSize, while the photo is sized later in
            // onMeasure.
            imgUnknown.getLayoutParams().width = imageSize;
            imgUnknown.getLayoutParams().height = imageSize;
        } else {
            View imgUnknown = root.findViewById(R.id.image_unknown);
            imgUnknown.setBackgroundDrawable(null);

            imgThumbnail = (ImageView) root.findViewById(R.id.image_thumbnail);
            // The photo is loaded from the contacts-provider URI built from the contact's id, not
            // from its photo id. Long.parseLong throws NumberFormatException if the id is not a
            // decimal number.
            String uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contact.getId())).toString();
            DataBindingAdapters.setImageUrl(imgThumbnail, uri, ImageLoader.Transformation.CIRCLE);

            imgLayer.setBackgroundDrawable(shapeDrawable);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs only once: after the params are stored, later measures with other sizes keep the
        // first size. With a 48 px spec and a 4 px border the photo becomes 44 x 44 px, centered,
        // which leaves a 2 px ring on each side.
        if (thumbnailLayoutParams == null && imgThumbnail != null) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            thumbnailLayoutParams = new RelativeLayout.LayoutParams(width - thumbBorderWidthPx, height - thumbBorderWidthPx);
            thumbnailLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            imgThumbnail.setLayoutParams(thumbnailLayoutParams);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
