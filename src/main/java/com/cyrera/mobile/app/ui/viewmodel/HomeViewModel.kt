package com.cyrera.mobile.app.ui.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyrera.mobile.app.data.db.LocalCache
import com.cyrera.mobile.app.data.entities.CatalogResponse
import com.cyrera.mobile.app.data.internal.Resource
import com.cyrera.mobile.app.data.remote.HomeDataSource
import com.cyrera.mobile.app.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeViewModel(private val localCache:LocalCache,
                    private val homeDataSource:HomeDataSource)
    : ViewModel() {
    val catalogs = MutableLiveData<Resource<CatalogResponse>>()
    private val districtId  = MutableLiveData<Int>()

    fun setDistrictId(value:Int){
        Log.e("setDistrictId: ", value.toString())
        districtId.value = value
    }


    fun loadCatalogs(){
        // Loading is posted first so observers see it before the network call; the result replaces
        // it.
        this.viewModelScope.launch(Dispatchers.IO) {
            catalogs.postValue(Resource.loading())
            delay(1000)
            AppUtils.logger("Load_Cat_0 ${districtId.value}")
            // A district that was never set falls back to district 1.
            val districtId = districtId.value ?: 1
            val response = homeDataSource.getCatalogs(districtId)

            // The server hands out the user key in a response header
            val userKey =response.header?.get("User-Key")
            // When the header is absent the earlier key is kept.
            userKey?.let { localCache.saveStringData("user_udid", it) }
            catalogs.postValue(response)
        }
    }

}
