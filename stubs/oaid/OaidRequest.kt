// Stands in for the ad SDK's OAID request, which holds the callback that hears the result.
package oaid

class OaidRequest(val callback: Any)
