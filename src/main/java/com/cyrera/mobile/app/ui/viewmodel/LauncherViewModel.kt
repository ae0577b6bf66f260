/*
 * Fetches the area list and an IP-based location on the IO dispatcher, and posts each raw Retrofit
 * Response to its own LiveData for the UI to observe.
 */
package com.cyrera.mobile.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrera.mobile.app.data.entities.AreaResponse
import com.cyrera.mobile.app.data.entities.LocationAPI
import com.cyrera.mobile.app.data.remote.DariAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class LauncherViewModel(private val dariAPI: DariAPI) : ViewModel() {

    /**
     * Holds null when the area request threw, so observers can tell a failed call apart from an
     * HTTP error response.
     */
    val areaResponse = MutableLiveData<Response<AreaResponse>?>()
    val locationResponse = MutableLiveData<Response<LocationAPI>>()

    fun loadAreas() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = dariAPI.getAreas()
                areaResponse.postValue(result)
            } catch (e: Exception) {
                areaResponse.postValue(null)
            }
        }
    }

    fun getCurrentLocationCountry(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Any exception here is swallowed, so locationResponse gets no new value and
                // observers keep the previous one.
                val result = dariAPI.getLocationIP("http://ip-api.com/json")
                locationResponse.postValue(result)
            } catch (e: Exception) {
            }
        }
    }

}
