package app.support;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashSet;
import java.util.Set;

/** "A first activity was opened", with the observers waiting for it (a). */
public class m_2 extends MutableLiveData<Boolean> {
    public Set<Observer<? super Boolean>> a = new HashSet<>();
}
