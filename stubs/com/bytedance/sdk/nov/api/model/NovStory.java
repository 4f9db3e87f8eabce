// Stand-in for the novel SDK (proprietary, not served): a book.
package com.bytedance.sdk.nov.api.model;

public class NovStory {
}
