package drama

import androidx.fragment.app.Fragment

/**
 * The short-drama page the news tab puts first while the app is in review
 * (LCAppcation.isReviewing, false in this build): no drama feed is written for it.
 */
class ShortDramaFragment : Fragment()
