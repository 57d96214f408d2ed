// Stands in for androidx.core's accessibility internals: view command, node provider bridges.
package accessibility

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeProvider
import app.session.CompositeHandler

interface ViewCommand {
    fun perform(view: View): Boolean
}

open class NodeProviderBridge(val compat: CompositeHandler) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int) = compat.createNodeInfo(virtualViewId)?.unwrap()
    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?) = compat.performAction(virtualViewId, action, arguments)
    override fun findFocus(focus: Int) = compat.findFocus(focus)?.unwrap()
}

/**
 * Adds no override, unlike androidx.core's API 26 bridge, which also forwards
 * addExtraDataToAccessibilityNodeInfo to its compat provider.
 */
class NodeProviderBridge26(compat: CompositeHandler) : NodeProviderBridge(compat)
