package w7;

/** Marks a screen that receives the reward of a rewarded video (DramaDetailPlayActivity). */
public interface InitListener {
}
