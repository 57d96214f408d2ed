// Stands in for the analytics SDK's install-referrer callback (no member of it is called here).
package referrer

interface ReferrerHandler
