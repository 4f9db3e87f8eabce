/*
 * Builds a title bar as a FrameLayout with up to three overlaid children: a left TextView that can
 * carry an icon, a centered bold single-line title, and on the right either a text view or an
 * image view. The constructor reads the titleViewAttrs styled attributes once into fields and then
 * creates the children. The add methods and the setters reuse those fields later, so sizes and
 * colors from XML also apply to views created afterwards. Setters for the left and right children
 * store a new value where a field exists for it and skip the view when it is missing. setLeftText
 * and setRightText instead create the missing view.
 */
package com.talvalix.weishillqdeepls.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.ui.click.ActionClickListener;
import click.LeftAndRightClickListener;

import com.talvalix.weishillqdeepls.R;
import com.talvalix.weishillqdeepls.LCAppcation;
import density.DensityUtil;
import ui.ViewUtils;

public class TitleView extends FrameLayout {
    public final Context context;
    /**
     * Built with this view and 0. It is attached to the left view only when leftClickable is true,
     * and setLeftClickListener can replace it.
     */
    public final ActionClickListener backClickListener = new ActionClickListener(this,0);
    public TextView leftView;
    public TextView titleTextView;
    public ImageView rightImageView;
    public TextView rightTextView;
    public final float leftTextSize;
    public final float rightTextSize;
    public final float titleTextSize;
    public final boolean showLeftIcon;
    /**
     * Read in px from R.dimen.ui_title_padding and applied to both sides of the left view, the
     * right text view and the right image view.
     */
    public final int horizontalPadding;

    @DrawableRes
    public int backDrawableRes = -1;
    public final int titleBackgroundRes;
    @ColorInt
    public int leftTextColor;
    @ColorInt
    public int rightTextColor;
    @ColorInt
    public int titleTextColor;
    public final String titleText;
    public final int rightImageRes;
    public final boolean leftClickable;
    public CharSequence leftText;

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        this.horizontalPadding = (int) ViewUtils.getResources().getDimension(R.dimen.ui_title_padding);
        // Attributes are read by their index in titleViewAttrs, named by the
        // R.styleable.titleViewAttrs_* constants.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.talvalix.weishillqdeepls.R.styleable.titleViewAttrs);
        // leftBackListen defaults to true, so the left view gets backClickListener unless the XML
        // turns it off.
        leftClickable = typedArray.getBoolean(R.styleable.titleViewAttrs_leftBackListen, true);
        // Defaults to R.mipmap.ui_ic_back_black. This res id is the icon placed on the left view
        // when showLeftIcon is true.
        backDrawableRes = typedArray.getResourceId(R.styleable.titleViewAttrs_leftBackground, R.mipmap.ui_ic_back_black);
        leftText = typedArray.getString(R.styleable.titleViewAttrs_leftText);
        // The default is 14 scaled units converted to px and rounded by the +0.5 and the cast. For
        // example, scaledDensity 3.0 gives 14*3.0+0.5 = 42.5, which becomes 42 px. The right text
        // size below uses the same rule.
        leftTextSize = typedArray.getDimensionPixelSize(R.styleable.titleViewAttrs_leftTextSize, (int) (14 * LCAppcation.instance.getResources().getDisplayMetrics().scaledDensity + 0.5f));
        // The default -1, read as an ARGB int, is opaque white. The right and title colors use the
        // same default.
        leftTextColor = typedArray.getColor(R.styleable.titleViewAttrs_leftTextColor, -1);
        showLeftIcon = typedArray.getBoolean(R.styleable.titleViewAttrs_backImageVisible, true);
        // Read from leftButtonInVisible with a default of true; when it is true the left view is
        // created below.
        boolean showLeftTv = typedArray.getBoolean(R.styleable.titleViewAttrs_leftButtonInVisible, true);

        rightImageRes = typedArray.getResourceId(R.styleable.titleViewAttrs_rightBackground, 0);
        String rightText = typedArray.getString(R.styleable.titleViewAttrs_rightText);
        rightTextSize = typedArray.getDimensionPixelSize(R.styleable.titleViewAttrs_rightTextSize, (int) (14 * LCAppcation.instance.getResources().getDisplayMetrics().scaledDensity + 0.5f));
        rightTextColor = typedArray.getColor(R.styleable.titleViewAttrs_rightTextColor, -1);
        // rightType defaults to 1, so the constructor tries to add a right text view unless the
        // XML sets the type to 2.
        int rightStyle = typedArray.getInt(R.styleable.titleViewAttrs_rightType, 1);
        titleText = typedArray.getString(R.styleable.titleViewAttrs_middleText);
        titleTextSize = typedArray.getDimensionPixelSize(R.styleable.titleViewAttrs_middleTextSize, (int) ViewUtils.getResources().getDimension(R.dimen.ui_def_title_size));
        titleTextColor = typedArray.getColor(R.styleable.titleViewAttrs_middleTextColor, -1);
        titleBackgroundRes = typedArray.getResourceId(R.styleable.titleViewAttrs_middleBackground, 0);
        boolean statusBarTransform = typedArray.getBoolean(R.styleable.titleViewAttrs_statusBarTransform, false);
        // Every attribute has been read into a local or a field before this, because the
        // TypedArray must not be used after recycle.
        typedArray.recycle();
        if(showLeftTv){
            addLeftView();
        }
        // right style 1 is a text button, 2 an image button
        if (rightStyle == 1) {
            // addRightView returns early on null text. With rightType 1 and no rightText
            // attribute, no right view exists, and the right-side setters other than setRightText
            // then do nothing.
            addRightView(rightText);
        } else if (rightStyle == 2) {
            if (rightImageView == null) {
                rightImageView = new ImageView(context);
                // A value of 0 means rightBackground was absent; the image view is still added,
                // just without an image.
                if (rightImageRes != 0) {
                    rightImageView.setImageResource(rightImageRes);
                }
                rightImageView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                rightImageView.setLayoutParams(params);
                addView(rightImageView);
            }
        }
        // titleTextView is always null at this point, so the title is always created.
        // setMiddleTextColor depends on this.
        if (titleTextView == null) {
            titleTextView = new TextView(context);
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            titleTextView.setTextColor(titleTextColor);
            titleTextView.setGravity(Gravity.CENTER);
            titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            titleTextView.setSingleLine();
            // Reserves 40dp on each side inside the title's own bounds. Together with single-line
            // mode and END ellipsizing, text that does not fit in the remaining width ends with an
            // ellipsis.
            int paddingHorizontal = DensityUtil.dp2px(40);
            titleTextView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0);
            titleTextView.setEllipsize(TextUtils.TruncateAt.END);
            if(titleBackgroundRes != 0){
                titleTextView.setBackgroundResource(titleBackgroundRes);
            }
            if(!TextUtils.isEmpty(titleText)){
                titleTextView.setText(titleText);
            }
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            titleTextView.setLayoutParams(params);
            addView(titleTextView);
        }
        if (statusBarTransform && this.context instanceof Activity) {
            Activity activity = (Activity) context;
        }
    }

    /**
     * Creates the left view once; later calls stop at the guard. It uses leftTextSize,
     * leftTextColor, leftText, showLeftIcon and backDrawableRes as they stand at call time, so a
     * text or image set beforehand is what appears.
     */
    public final void addLeftView() {
        if (leftView != null) return;
        leftView = new TextView(context);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        leftView.setTextColor(leftTextColor);
        leftView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        leftView.setGravity(Gravity.CENTER);
        if(!TextUtils.isEmpty(leftText)){
            leftView.setText(leftText);
        }
        if(showLeftIcon){
            Drawable drawable = ViewUtils.getDrawable(backDrawableRes);
            leftView.setCompoundDrawables(
                    drawable,null,null,null
            );
            // The icon sits before the text with a 4dp gap.
            leftView.setCompoundDrawablePadding(DensityUtil.dp2px(4));
        }
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        leftView.setLayoutParams(params);
        if (leftClickable) {
            leftView.setOnClickListener(backClickListener);
        }
        addView(leftView);
    }

    /**
     * Null text returns without creating anything, while an empty string creates the view with no
     * text. The view is created at most once; if rightTextView already exists the call returns.
     */
    public final void addRightView(CharSequence rightText) {
        if (rightText == null) {
            return;
        }
        if (rightTextView != null) return;
        rightTextView = new TextView(context);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightTextView.setTextColor(rightTextColor);
        rightTextView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        rightTextView.setGravity(Gravity.CENTER);
        if(!TextUtils.isEmpty(rightText)){
            rightTextView.setText(rightText);
        }
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        rightTextView.setLayoutParams(params);
        addView(rightTextView);
    }

    @ColorInt
    public int getLeftTextColor() {
        return leftTextColor;
    }

    @DrawableRes
    public int getBackDrawableRes() {
        return backDrawableRes;
    }

    @Deprecated
    public TextView getLeftView() {
        return leftView;
    }

    /**
     * Returns the same object as getRightImageView. It is null unless rightType was 2.
     */
    public ImageView getRightButton() {
        return rightImageView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * Returns the title TextView, the same object as getTitleTextView, not the title string.
     */
    public TextView getTitleText() {
        return titleTextView;
    }

    @ColorInt
    public int getTitleTextColor() {
        return titleTextColor;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /**
     * Re-reads backDrawableRes on each call, so it shows the latest image from setLeftViewImage.
     * Passing false clears all four compound drawables of the left view.
     */
    public void setBackImageVisible(boolean backImageVisible) {
        if (leftView == null) {
            return;
        }
        if (backImageVisible) {
            Drawable drawable = ViewUtils.getDrawable(backDrawableRes);
            leftView.setCompoundDrawables(drawable, null, null, null);
        } else {
            leftView.setCompoundDrawables(null, null, null, null);
        }
    }

    public void setLeftButtonVisibility(boolean visibility) {
        if (this.leftView == null) {
            return;
        }
        if (visibility) {
            leftView.setVisibility(View.VISIBLE);
            return;
        }
        leftView.setVisibility(GONE);
    }

    /**
     * A null listener or a missing left view leaves the current listener in place.
     */
    public void setLeftClickListener(OnClickListener listener) {
        if (listener != null && leftView != null) {
            leftView.setOnClickListener(listener);
        }
    }

    /**
     * Adds customView at the left edge at full height and hides leftView with GONE. Each call adds
     * one more view and none are removed.
     */
    public void setLeftCustomView(View customView) {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.LEFT;
        addView(customView, params);
        if (this.leftView != null) {
            this.leftView.setVisibility(GONE);
        }
    }

    /**
     * Stores "" for null. If the left view does not exist, it is created here and takes its text
     * from the stored field.
     */
    public void setLeftText(CharSequence leftText) {
        this.leftText = leftText == null ? "" : leftText;
        if(leftView != null){
            leftView.setText(leftText);
        }else{
            addLeftView();
        }
    }

    public void setLeftTextColor(@ColorInt int color) {
        leftTextColor = color;
        if (leftView != null) {
            leftView.setTextColor(leftTextColor);
        }
    }

    /**
     * backDrawableRes changes even without a left view, so a left view created later starts with
     * this image.
     */
    public void setLeftViewImage(@DrawableRes int resId) {
        this.backDrawableRes = resId;
        Drawable drawable = ViewUtils.getDrawable(backDrawableRes);
        if (this.leftView != null) {
            this.leftView.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * The drawable goes before the title text, and only the title view is changed.
     */
    public void setMiddleImage(@DrawableRes int imageResId) {
        if (titleTextView == null) {
            return;
        }
        Drawable drawable = ViewUtils.getDrawable(imageResId);
        titleTextView.setCompoundDrawables(drawable, null, null, null);
    }

    public void setMiddleText(CharSequence text) {
        if (titleTextView != null) {
            titleTextView.setText(text == null ? "" : text);
        }
    }

    /**
     * There is no null check here; it relies on the constructor always creating titleTextView.
     */
    public void setMiddleTextColor(@ColorInt int color) {
        titleTextColor = color;
        titleTextView.setTextColor(titleTextColor);
    }

    public void setMiddleTextRes(@StringRes int resId) {
        setMiddleText(LCAppcation.instance.getString(resId));
    }

    public void setOnLeftAndRightClickListener(LeftAndRightClickListener leftAndRightClickListener) {

    }

    public void setRightButtonVisibility(boolean visibility) {
        if (rightImageView == null) {
            return;
        }
        if (visibility) {
            rightImageView.setVisibility(View.VISIBLE);
            return;
        }
        rightImageView.setVisibility(GONE);
    }

    /**
     * Only the right views that exist at this moment get the listener. A right text view created
     * later by setRightText has none until this method is called again.
     */
    public void setRightClickListener(OnClickListener listener) {
        if (rightTextView != null) {
            rightTextView.setOnClickListener(listener);
        }
        if (rightImageView != null) {
            rightImageView.setOnClickListener(listener);
        }
    }

    public void setRightCustomView(View customView) {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.RIGHT;
        addView(customView, params);
    }

    /**
     * When no right text view exists, null text creates nothing, because addRightView returns on
     * null.
     */
    public void setRightText(CharSequence text) {
        if (rightTextView != null) {
            if (text == null) {
                rightTextView.setText("");
            } else {
                rightTextView.setText(text);
            }
        } else {
            addRightView(text);
        }
    }

    public void setRightText(@StringRes int textResId) {
        // The string is resolved through the application context, not the view's own context.
        setRightText(context.getApplicationContext().getString(textResId));
    }

    public void setRightTextColor(@ColorInt int color) {
        rightTextColor = color;
        if (rightTextView != null) {
            rightTextView.setTextColor(rightTextColor);
        }
    }

    public void setRightTextVisible(boolean visible) {
        if (!visible) {
            if (rightTextView != null) {
                rightTextView.setVisibility(GONE);
            }
            return;
        }
        if (rightTextView != null) {
            rightTextView.setVisibility(VISIBLE);
        }
    }

    public void setRightViewEnabled(boolean enabled) {
        if (rightTextView != null) {
            rightTextView.setEnabled(enabled);
        }
        if (rightImageView != null) {
            rightImageView.setEnabled(enabled);
        }
    }
    /**
     * Applies full width and the title_height dimension as LinearLayout params, a white
     * background, and black for all three text colors. Only the title view is recolored now,
     * through setMiddleTextColor. Existing left and right views keep their colors; the new values
     * apply to views created later. The back image becomes ui_ic_back_black.
     */
    public void setWhiteTypeTitle(boolean isStatusLight){
        final LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ((int)ViewUtils.getResources().getDimension(R.dimen.title_height)));
        this.setLayoutParams(titleParams);
        this.setBackgroundResource(R.color.white);
        this.titleTextColor = ContextCompat.getColor(LCAppcation.instance,R.color.black);
        this.rightTextColor = titleTextColor;
        this.leftTextColor = titleTextColor;
        this.setMiddleTextColor(titleTextColor);
        this.setLeftViewImage(R.mipmap.ui_ic_back_black);
        if(context instanceof Activity){
            Activity activity = (Activity) context;
        }
    }
}
