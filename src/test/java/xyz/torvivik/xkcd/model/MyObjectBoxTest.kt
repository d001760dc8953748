/*
 * Puts two comics, an article and an extra into an ObjectBox store in a temporary folder, closes
 * it, then opens a second store on the same folder and checks that each entity's public fields
 * come back equal.
 */
package xyz.torvivik.xkcd.model

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class MyObjectBoxTest {
  @get:Rule val folder = TemporaryFolder()

  /**
   * Maps each public field name, inherited ones included, to its value, so only fields visible
   * through Class.fields are compared.
   */
  private fun fields(entity: Any) = entity.javaClass.fields.associate { it.name to it.get(entity) }

  @Test fun comicsArticlesAndExtrasReadBackAsPut() {
    val pics = listOf(1234L, 1235L).map { n ->
      XkcdPic().apply {
        num = n; year = "2024"; month = "5"; day = "17"; _title = "T$n"; img = "http://x/$n.png"
        // One null alt and differing hasThumbed values cover null and both booleans.
        _alt = if (n == 1234L) "alt" else null; width = 740; height = 300; isFavorite = true; hasThumbed = n == 1235L
      }
    }
    val article = WhatIfArticle().apply {
      num = 42; title = "Q"; featureImg = "f.png"; content = "<p>a</p>"; dateInString = "May"
      // This value exceeds the Int range, so a Long must round-trip.
      isFavorite = true; thumbCount = 9_000_000_000
    }
    val extra = ExtraComics().apply {
      num = 7; title = "E"; date = "2020"; img = "e.png"; explainUrl = "u"; explainContent = "c"
      // The comma and quotes check that a list element is not split or altered.
      links = listOf("http://a", "http://b, \"c\"")
    }
    val dir = folder.newFolder()
    MyObjectBox.builder().directory(dir).build().use { store ->
      store.boxFor(XkcdPic::class.java).put(pics)
      store.boxFor(WhatIfArticle::class.java).put(article)
      // Expects put to return 7, the num set above.
      assertEquals(7L, store.boxFor(ExtraComics::class.java).put(extra))
    }
    MyObjectBox.builder().directory(dir).build().use { store ->
      pics.forEach { assertEquals(fields(it), fields(store.boxFor(XkcdPic::class.java).get(it.num))) }
      assertEquals(fields(article), fields(store.boxFor(WhatIfArticle::class.java).get(42)))
      assertEquals(fields(extra), fields(store.boxFor(ExtraComics::class.java).get(7)))
    }
  }
}
