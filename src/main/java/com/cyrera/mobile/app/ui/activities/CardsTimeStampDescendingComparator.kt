/*
 * Sorts Cards by timeStamp, largest first, by passing the arguments to compareValues in reverse
 * order.
 */
package com.cyrera.mobile.app.ui.activities

import com.cyrera.mobile.app.data.entities.Cards

import java.util.Comparator

class CardsTimeStampDescendingComparator : Comparator<Cards> {
    override fun compare(a: Cards, b: Cards) = compareValues(
        b.timeStamp,
        a.timeStamp
    )
}
