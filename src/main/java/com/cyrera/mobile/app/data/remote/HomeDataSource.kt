/*
 * Fetches one district's catalog through DariAPI and returns whatever Resource the inherited
 * getResult builds from that call.
 */
package com.cyrera.mobile.app.data.remote

import com.cyrera.mobile.app.data.entities.CatalogResponse
import com.cyrera.mobile.app.data.internal.BaseDataSource
import com.cyrera.mobile.app.data.internal.Resource

class HomeDataSource(
    private val dariAPI: DariAPI
)  : BaseDataSource() {
    suspend fun getCatalogs(districtId: Int) : Resource<CatalogResponse>{
        return getResult { dariAPI.getCatalog(districtId) }
    }
}
