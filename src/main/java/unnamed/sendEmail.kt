package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens the mail app with a message to [to]. */
fun Activity.sendEmail(to: String, subject: String, body: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_EMAIL, arrayOf(to))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, body)
    startActivity(intent)
}
