// Stands in for the obfuscated names of coroutines' Flow and FlowCollector.
package flow

typealias SimpleFlow<T> = kotlinx.coroutines.flow.Flow<T>
typealias SimpleCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
