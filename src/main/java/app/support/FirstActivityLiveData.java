/*
 * Live data for the first activity being opened. It holds in a set the observers that are still
 * waiting, so adding one observer twice keeps it once.
 */
package app.support;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashSet;
import java.util.Set;

/** "A first activity was opened", with the observers waiting for it (waitingObservers). */
public class FirstActivityLiveData extends MutableLiveData<Boolean> {
    public Set<Observer<? super Boolean>> waitingObservers = new HashSet<>();
}
