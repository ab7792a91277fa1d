package repository

import android.content.Context
import app.util.UserManager
import com.google.gson.Gson
import com.prinolix.heartbeat.R
import com.prinolix.heartbeat.common.net.BaseResp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the backend client. The address is the string resource base_url unless baseUrl is set
 * (a test or a run sets it before the first call). Every call carries the session token that login
 * stored; a refused call fails with an IOException holding the server's message.
 */
object ApiClient {
    @JvmStatic
    var baseUrl: String? = null

    private val http by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            val response = chain.proceed(
                chain.request().newBuilder().header(ApiService.SESSION, UserManager.getSessionId()).build()
            )
            if (!response.isSuccessful) {
                val message = Gson().fromJson(response.body?.string(), BaseResp::class.java)?.message
                throw IOException(message ?: "HTTP ${response.code}")
            }
            response
        }.build()
    }

    fun service(context: Context): ApiService = Retrofit.Builder()
        .baseUrl(baseUrl ?: context.getString(R.string.base_url))
        .client(http)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
        .create(ApiService::class.java)
}

/** Results are delivered on the main thread, where the view models set their LiveData. */
fun <T : Any> Observable<T>.onMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
