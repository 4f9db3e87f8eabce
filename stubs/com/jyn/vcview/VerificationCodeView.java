// Stand-in for VerificationCodeView (com.jyn.vcview, not served): only the view type that the
// pop_teenage_psd binding names; an EditText for the code.
package com.jyn.vcview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class VerificationCodeView extends EditText {
    public VerificationCodeView(Context context) { super(context); }
    public VerificationCodeView(Context context, AttributeSet attrs) { super(context, attrs); }
}
