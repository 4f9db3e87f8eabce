package u;

import android.os.IInterface;

/** com.heytap.openid.IOpenID */
public interface IOpenId extends IInterface {
}
