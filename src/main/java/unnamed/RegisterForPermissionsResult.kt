package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.base.fragment.BaseFragment

/**
 * The QBL main info screen's crop launcher (QblMainInfoFragment.permissionLauncher): [registerForResult]'s
 * uCrop launcher, each crop result handed to [callback].
 */
internal fun BaseFragment.registerForPermissionsResult(callback: (CropResult) -> Unit): ImageCropCallback =
    registerForResult { result -> callback(result as CropResult) }
