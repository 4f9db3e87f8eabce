/* Stand-in for ByteDance DJX (proprietary): extra data of an answer (none here). */
package com.bytedance.sdk.djx.model;

public class DJXOthers {
}
