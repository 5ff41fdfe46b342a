package unnamed

/**
 * A failed request as the view-models report it (the type of BaseViewModel.errorEvent).
 */
class ApiException(message: String?) : Exception(message)
