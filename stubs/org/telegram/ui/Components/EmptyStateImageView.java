// Stand-in for the base messenger's image view (avatars, stickers): shows its placeholder drawable, round when asked.
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

public class EmptyStateImageView extends ImageView {
    private int roundRadius;
    /** The image asked for last (location, filter, ext); nothing is downloaded here. */
    public Object imageLocation;

    public EmptyStateImageView(Context context) {
        super(context);
    }

    public void setAspectFit(boolean fit) {
        setScaleType(fit ? ScaleType.FIT_CENTER : ScaleType.CENTER_CROP);
    }

    public void setRoundRadius(int radius) {
        roundRadius = radius;
        setClipToOutline(radius > 0);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), roundRadius);
            }
        });
    }

    /** Shows the user's or chat's avatar; here its placeholder. */
    public void setForUserOrChat(org.telegram.tgnet.TLObject userOrChat, Drawable placeholder) {
        setImageDrawable(placeholder);
    }

    /** setImage(location, filter, ext, thumb, parent): the thumb is shown, the image itself is not loaded here. */
    public void k(Object location, String filter, String ext, Drawable thumb, Object parentObject) {
        imageLocation = location;
        if (thumb != null) {
            setImageDrawable(thumb);
        }
    }
}
