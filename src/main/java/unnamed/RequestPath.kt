package unnamed

// Retrofit's GET under the name ProfileOverviewApi gives it (the request method with its relative path).
typealias RequestPath = retrofit2.http.GET
