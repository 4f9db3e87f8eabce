/*
 * Turns an h_2 chapter event into two updates on the reader client. An ab_2 built from the chapter
 * id and index goes to b().a. A v event holding the index, an empty list, the id and the event's
 * c() value under "reader_lib_source" is sent through c() as a chapter change.
 */
package app.reader.ui;

import android.text.TextUtils;

import com.bytedance.sdk.djx.proguard2.z.ab_2;
import com.bytedance.sdk.djx.proguard2.z.h_2;
import com.bytedance.sdk.djx.proguard2.z.v;

import java.util.Collections;

public final class ChapterChangeReceiver implements com.bytedance.sdk.djx.proguard2.u.c_2 {

    public final com.bytedance.sdk.djx.proguard2.t.b readerClient;

    public ChapterChangeReceiver(com.bytedance.sdk.djx.proguard2.t.b readerClient) {
        this.readerClient = readerClient;
    }

    @Override
    public final void onReceive(Object eventObj) {
        h_2 event = (h_2) eventObj;
        String chapterId = event.b();
        int chapterIndex = event.a();

        // An event with a null or empty chapter id is dropped and nothing is sent.
        if (!TextUtils.isEmpty(chapterId)) {
            readerClient.b().a(new ab_2(chapterId, chapterIndex));
            v changedEvent = new v(chapterIndex, Collections.emptyList());
            changedEvent.c(chapterId);
            changedEvent.a("reader_lib_source", event.c());
            readerClient.c().a(changedEvent, com.bytedance.sdk.djx.proguard2.t.c_2.a_2.TYPE_CHAPTER_CHANGE);
        }
    }
}
