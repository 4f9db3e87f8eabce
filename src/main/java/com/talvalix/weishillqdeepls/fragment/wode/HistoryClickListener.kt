/*
 * Routes a click by action: 0 finishes the HistoryActivity, and any other value calls
 * HistoryActivity.showClearConfirm.
 */
package com.talvalix.weishillqdeepls.fragment.wode

import android.view.View

class HistoryClickListener(val activity:HistoryActivity, val action: Int) : View.OnClickListener
{
    override fun onClick(view: View?) {
        when(action){
            0->{
               activity.finish()
            }
            else->{
                HistoryActivity.showClearConfirm(activity)
            }
        }
    }

}
