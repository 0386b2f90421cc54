package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf

/** The arguments of the muscle and joint overviews. */
object OverviewArgs {
    const val KEY_ITEM_ID = "item_id"
    const val KEY_BOTTOM_SHEET_TYPE = "bottom_sheet_type"
    const val KEY_IS_BOTTOM_SHEET = "is_bottom_sheet"
    const val KEY_SCREEN_MODE = "screen_mode"

    /** A muscle's overview shown in the anatomy sheet. */
    @JvmStatic
    fun muscleInSheet(muscleId: String): Bundle = bundleOf(
        KEY_ITEM_ID to muscleId,
        KEY_BOTTOM_SHEET_TYPE to BottomSheetType.ANATOMY_DETAILS_BOTTOM_SHEET,
        KEY_IS_BOTTOM_SHEET to true,
    )

    /** A joint's overview shown in the anatomy sheet. */
    @JvmStatic
    fun jointInSheet(jointId: String): Bundle = bundleOf(KEY_ITEM_ID to jointId, KEY_SCREEN_MODE to ScreenMode.BOTTOM_SHEET)
}
