package unnamed

import air.com.musclemotion.ui.collections.bottom_sheet.save_to_folder.SaveToFolderFragment

/** A tap on a folder of the save-to-folder list: the folder becomes the one to save into. */
class FolderClickListener(private val fragment: SaveToFolderFragment) {
    fun onFolderClicked(folder: FolderItem) {
        fragment.viewModel.selectFolder(folder.id)
    }
}
