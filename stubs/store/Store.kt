// Stands in for a data store's corruption handler and its failure.
package store

class StoreFailure(message: String, cause: Throwable?) : java.io.IOException(message, cause)

interface FailureHandler {
    fun handle(failure: StoreFailure): Any?
}
