/*
 * A custom-render hook for native splash ads that carries only a Context field.
 */
package d1;

import android.content.Context;

import com.anythink.nativead.api.ATNativeAdCustomRender;

/** Custom render of native-material splash ads; the SDK's own template is used as it renders none itself. */
public final class SplashAdCustomRender implements ATNativeAdCustomRender {
    public Context context;
}
