package unnamed

import air.com.musclemotion.network.NetworkConstants
import android.content.SharedPreferences
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/**
 * The one-time offer config, read from the "one_time_offers" entry of the Firebase "ui" table when
 * the repository is made; null until it has loaded, and when the table has none.
 */
class OfferConfigRepository(preferences: SharedPreferences, private val logger: AppLogger) {

    @Volatile
    private var offers: OneTimeOffers? = null

    init {
        NetworkConstants.getFirebaseDatabase(NetworkConstants.createFirebaseUrl("ui", preferences))
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    offers = snapshot.child("one_time_offers").getValue(OneTimeOffers::class.java)
                }

                override fun onCancelled(error: DatabaseError) {
                    logger.info(TAG, "one-time offers not loaded: ${error.message}", null)
                }
            })
    }

    fun getOneTimeOffers(): OneTimeOffers? = offers

    private companion object {
        const val TAG = "OfferConfigRepository"
    }
}
