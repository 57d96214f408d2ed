// Stands in for the ad SDK's cache of VAST configurations in use.
package vast

import com.tp.vast.VastVideoConfig

object VastConfigCache {
    @JvmField
    val configs = HashSet<VastVideoConfig>()

    fun getInstance() = this

    fun release(config: VastVideoConfig) {
        configs.remove(config)
    }
}
