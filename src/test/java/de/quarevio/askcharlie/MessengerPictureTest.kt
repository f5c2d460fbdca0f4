package de.quarevio.askcharlie

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.R
import java.io.File

// A picture from the messenger's plus menu, from the program's start as MessengerAttachmentTest starts it: "Foto aufnehmen"
// closes the chooser and asks for the camera permission (the manifest declares it); the partner allows it, and the
// device's camera opens with a new file of the messenger's camera folder for the plugin (through its file provider) as
// the picture's output. (The taken picture's upload compresses it through the image loader, whose decoder Robolectric
// does not run on a provider's file; the upload itself is MessengerAttachmentTest's.)
class MessengerPictureTest : MessengerStartTest() {

    @Test
    fun thePlusMenusPictureAsksForTheCameraAndOpensTheCamera() {
        // The plus button opens the chooser; "Foto aufnehmen" closes it and asks for the camera permission.
        val (activity, messenger) = openThePlusMenu(backend)
        val list = checkNotNull(messenger.chooser()).requireView().requireViewById<RecyclerView>(R.id.recycler_view)
        awaitApp { list.childCount == 2 }
        val camera = list.children.single { it.requireViewById<TextView>(R.id.text).text.toString() == "Foto aufnehmen" }
        val app = RuntimeEnvironment.getApplication()
        val cameraApp = ComponentName("com.android.camera", "com.android.camera.CaptureActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(cameraApp)
        shadowOf(app.packageManager).addIntentFilterForActivity(cameraApp, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        camera.performClick()
        awaitApp { messenger.chooser() == null }
        val asked = checkNotNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        // The partner allows it: the camera opens with the file it is to write the picture to.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        var capture: Intent? = null
        awaitApp { shadowOf(activity).nextStartedActivityForResult?.also { capture = it.intent } != null }
        val take = checkNotNull(capture)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.action)
        @Suppress("DEPRECATION")
        val output = checkNotNull(take.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT))
        assertEquals("de.quarevio.askcharlie.nativemessenger.fileprovider", output.authority)
        // The file is a new one in the messenger's camera folder of the plugin, in the app's cache.
        val file = File(app.cacheDir, checkNotNull(output.path))
        assertEquals(File(app.cacheDir, "nativemessenger/plugin.craftsmen/camera"), file.parentFile)
        assertTrue(file.parentFile!!.isDirectory && !file.exists())
    }
}
