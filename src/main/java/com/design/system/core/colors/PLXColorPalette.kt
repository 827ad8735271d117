/*
 * Holds the design system's colours as ARGB Int values, each built once by Color.parseColor from a
 * hex string and grouped into nested objects. The ramp objects (DeepBlue, Blue, SlateGray,
 * BoldyBlue, UltraGreen, VeryYellow, ConfidentlyCoral, DarkGreen, DarkRed and Orange) list twelve
 * steps each. Semantic groups such as Text, Border, Icon, Brand and TAG parse many of the same hex
 * strings again instead of referring to a ramp, so the two drift apart if only one is edited. Only
 * the alias vals near the end of some ramps refer to other properties. Each nested object runs its
 * initializers the first time it is accessed, and a malformed string would throw
 * IllegalArgumentException at that point.
 */
package com.design.system.core.colors

import android.graphics.Color

object PLXColorPalette {

    /**
     * Parses the same string as Main.white, Text.inverse and Icon.inverse, but each is its own
     * value and changes on its own.
     */
    val white = Color.parseColor("#FFFFFF")

    object Main {
        val white = Color.parseColor("#FFFFFF")
        val black = Color.parseColor("#000000")
    }

    /**
     * Most entries repeat ramp strings: primary matches DeepBlue.dark, secondary matches
     * DeepBlue.grayPurple, clickable matches Blue.dodgerBlue, error matches DarkRed.strong and
     * accent matches Fushia.semiStrong. Editing a ramp does not change any of these.
     */
    object Text {
        val primary = Color.parseColor("#221C46")
        val secondary = Color.parseColor("#463F5F")
        val tertiary = Color.parseColor("#5A5469")
        val inverse = Color.parseColor("#FFFFFF")
        val disable = Color.parseColor("#B5B2BC")

        val clickable = Color.parseColor("#1B51DC")
        val link = Color.parseColor("#0F2365")
        val valid = Color.parseColor("#042E20")
        val warning = Color.parseColor("#874810")
        val error = Color.parseColor("#B30000")
        val accent = Color.parseColor("#CC1480")

        /**
         * link_2 and link_hover parse the same strings as Blue.deepishSkyBlue and
         * Blue.lapisLazuli.
         */
        val link_2 = Color.parseColor("#526CF8")
        val link_hover = Color.parseColor("#0F266D")
    }

    /**
     * standard and outline reuse the DeepBlue.gray and DeepBlue.soft strings. enable reuses
     * Blue.calmBlue, warning Orange.soft, dark_warning Orange.deep and valid UltraGreen.strong,
     * while error matches Text.error.
     */
    object Border {
        val standard = Color.parseColor("#908C99")
        val outline = Color.parseColor("#D1CFD7")
        val input = Color.parseColor("#FFFFFF")
        val stroke = Color.parseColor("#B5B2BC")
        val error = Color.parseColor("#B30000")
        val enable = Color.parseColor("#878DFA")
        val warning = Color.parseColor("#F8A05B")
        val dark_warning = Color.parseColor("#874810")
        val valid = Color.parseColor("#01D253")
    }

    /**
     * primary repeats DeepBlue.pale, surface SlateGray.lightGray, valid DarkGreen.green, warning
     * Orange.lightMushroom and error DarkRed.lightPink, while red repeats DarkRed.core.
     */
    object Background {
        val primary = Color.parseColor("#FAF8FF")
        val surface = Color.parseColor("#EFEFEF")
        val stroke = Color.parseColor("#F3F3FC")
        val valid = Color.parseColor("#D7FCEA")
        val warning = Color.parseColor("#FBF2EC")
        val error = Color.parseColor("#FCF1EE")
        val red = Color.parseColor("#EA0101")
    }

    /**
     * valid and warning parse the DarkGreen.strong and Orange.core strings, which differ from the
     * strings used by Text.valid and Text.warning.
     */
    object Icon {
        val primary = Color.parseColor("#221C46")
        val secondary = Color.parseColor("#908C99")
        val inverse = Color.parseColor("#FFFFFF")
        val disable = Color.parseColor("#B5B2BC")
        val clickable = Color.parseColor("#1B51DC")

        val valid = Color.parseColor("#006245")
        val warning = Color.parseColor("#B26019")
        val error = Color.parseColor("#B30000")
        val link = Color.parseColor("#0F266D")
        val accent = Color.parseColor("#CC1480")
    }

    /**
     * primary parses the same string as DeepBlue.palish.
     */
    object Surface {
        val primary = Color.parseColor("#F0EEF5")
    }

    /**
     * outline parses the same string as Blue.soft and CTA.Secondary.background.
     */
    object Interactive {
        val primary = Color.parseColor("#1B51DC")
        val outline = Color.parseColor("#EFEEFB")
    }

    object Outline {
        val primary = Color.parseColor("#1B51DC")
        val secondary = Color.parseColor("#FFFFFF")
    }

    /**
     * CTA.primary and the nested CTA.Primary are separate members told apart only by case. primary
     * repeats UltraGreen.core, and the Primary pair repeats UltraGreen.pale and UltraGreen.forest.
     */
    object CTA {
        val primary = Color.parseColor("#00EB5E")
        val secondary = Color.parseColor("#1B51DC")

        object Primary {
            val background = Color.parseColor("#C7FCCA")
            val foreground = Color.parseColor("#00330E")
        }

        object Secondary {
            val background = Color.parseColor("#EFEEFB")
            val foreground = Color.parseColor("#0F266D")
        }
    }

    object DeepBlue {
        val pale = Color.parseColor("#FAF8FF")
        val palish = Color.parseColor("#F0EEF5")
        val light = Color.parseColor("#E5E3EA")
        val soft = Color.parseColor("#D1CFD7")
        val muted = Color.parseColor("#B5B2BC")
        val gray = Color.parseColor("#908C99")
        val mediumSlateBlue = Color.parseColor("#716E7C")
        val slate = Color.parseColor("#5A5469")
        val grayPurple = Color.parseColor("#463F5F")
        val purpleGray = Color.parseColor("#362F54")
        val grape = Color.parseColor("#2D264E")
        val dark = Color.parseColor("#221C46")

        // Names the components read for steps of this ramp.
        val darkest = dark
        /**
         * Each alias copies the Int already parsed for the step it names. Editing grape's string
         * therefore changes darker too, and the same holds for every alias in the ramps.
         */
        val darker = grape
        val medium = mediumSlateBlue
    }

    object Blue {
        val pale = Color.parseColor("#F3F3FC")
        val soft = Color.parseColor("#EFEEFB")
        val palish = Color.parseColor("#E3E2FA")
        val light = Color.parseColor("#CFCCFA")
        val eng = Color.parseColor("#B1B0FB")
        val calmBlue = Color.parseColor("#878DFA")
        val deepishSkyBlue = Color.parseColor("#526CF8")
        val dodgerBlue = Color.parseColor("#1B51DC")
        val persianBlue = Color.parseColor("#123BA7")
        val richOceanBlue = Color.parseColor("#0F2D83")
        val lapisLazuli = Color.parseColor("#0F266D")
        val imperialPurple = Color.parseColor("#0F2365")

        // Names the components read for steps of this ramp.
        val medium = dodgerBlue
        /**
         * base and dark point at lapisLazuli and imperialPurple, the same strings that
         * Text.link_hover and Text.link parse separately.
         */
        val base = lapisLazuli
        val dark = imperialPurple
    }

    /**
     * success and link repeat the Text.valid and Text.link strings. warning and error match
     * Orange.strongOrange and DarkRed.darkRed.
     */
    object Foreground {
        val primary = Color.parseColor("#221C46")
        val secondary = Color.parseColor("#221C46")
        val tertiary = Color.parseColor("#221C46")
        val disable = Color.parseColor("#221C46")
        val link = Color.parseColor("#0F2365")
        val success = Color.parseColor("#042E20")
        val warning = Color.parseColor("#3C210A")
        val error = Color.parseColor("#4C1304")
    }

    object SlateGray {
        val paleSilver = Color.parseColor("#F3F3F4")
        val lightGray = Color.parseColor("#EFEFEF")
        val silver = Color.parseColor("#E4E4E4")
        val silverChalice = Color.parseColor("#D0D0D1")
        val gray = Color.parseColor("#B6B6B7")
        val feldspar = Color.parseColor("#969698")
        val civil = Color.parseColor("#777779")
        val dimGray = Color.parseColor("#5A595C")
        val woodsmoke = Color.parseColor("#444345")
        val raisingBlack = Color.parseColor("#343335")
        val eerieBlack = Color.parseColor("#2B2B2D")
        val crowishBlack = Color.parseColor("#131117")

        // Names the components read for steps of this ramp.
        val light = lightGray
        /**
         * medium aliases the step named gray, since no SlateGray step itself is named medium.
         */
        val medium = gray
        val dark = dimGray
    }

    /**
     * Supplies the strings that Brand.tertiary, Brand.Tertiary and several Illustration entries
     * repeat, and declares no aliases.
     */
    object BoldyBlue {
        val white = Color.parseColor("#E8F6FC")
        val pale = Color.parseColor("#DEF3FB")
        val palish = Color.parseColor("#C3EBFB")
        val soft = Color.parseColor("#88DDFB")
        val medium = Color.parseColor("#17CCF9")
        val core = Color.parseColor("#0FA4C9")
        val mediumBlue = Color.parseColor("#0A83A1")
        val oceanBlue = Color.parseColor("#06637A")
        val deepSea = Color.parseColor("#034A5D")
        val kingfisher = Color.parseColor("#043948")
        val dark = Color.parseColor("#06303C")
        val darkNavy = Color.parseColor("#062C37")
    }

    /**
     * Its single step matches Text.accent and Icon.accent.
     */
    object Fushia {
        val semiStrong = Color.parseColor("#CC1480")
    }

    /**
     * core is repeated as Brand.secondary and CTA.primary, and strong as Border.valid.
     */
    object UltraGreen {
        val white = Color.parseColor("#DAFCDB")
        val pale = Color.parseColor("#C7FCCA")
        val palish = Color.parseColor("#85FD96")
        val core = Color.parseColor("#00EB5E")
        val strong = Color.parseColor("#01D253")
        val medium = Color.parseColor("#01AD43")
        val intensitvee = Color.parseColor("#008A34")
        val deep = Color.parseColor("#006825")
        val dark = Color.parseColor("#004F1A")
        val darkest = Color.parseColor("#003D13")
        val forest = Color.parseColor("#00330E")
        val darkForest = Color.parseColor("#012F0D")
    }

    /**
     * The nested Secondary through Quinary objects each repeat three steps of one ramp, taken in
     * turn from UltraGreen, BoldyBlue, VeryYellow and ConfidentlyCoral. Like CTA, they differ from
     * the matching vals only by case.
     */
    object Brand {
        val primary = Color.parseColor("#221C46")
        val secondary = Color.parseColor("#00EB5E")
        val tertiary = Color.parseColor("#17CCF9")
        val quaternary = Color.parseColor("#FFDC37")
        val quinary = Color.parseColor("#FF7375")

        object Secondary {
            val pale = Color.parseColor("#85FD96")
            val light = Color.parseColor("#C7FCCA")
            val forest = Color.parseColor("#012F0D")
        }

        object Tertiary {
            val pale = Color.parseColor("#88DDFB")
            val light = Color.parseColor("#DEF3FB")
            val dark = Color.parseColor("#062C37")
        }

        object Quaternary {
            val pale = Color.parseColor("#FDEEC1")
            val light = Color.parseColor("#FDF3D6")
            val dark = Color.parseColor("#2F2700")
        }

        object Quinary {
            val pale = Color.parseColor("#FCC1BE")
            val light = Color.parseColor("#FBDDDA")
            val dark = Color.parseColor("#530512")
        }
    }

    object VeryYellow {
        val pale = Color.parseColor("#FDF3D6")
        val palish = Color.parseColor("#FDEEC1")
        val soft = Color.parseColor("#FFDC37")
        val medium = Color.parseColor("#F0CD01")
        val core = Color.parseColor("#D2B301")
        val dark = Color.parseColor("#AD9400")
        val darkish = Color.parseColor("#8A7501")
        val hard = Color.parseColor("#685800")
        val zealouslyYellow = Color.parseColor("#4F4200")
        val renzo = Color.parseColor("#3D3300")
        val darkYellow = Color.parseColor("#332A00")
        val paleOak = Color.parseColor("#2F2700")
    }

    object ConfidentlyCoral {
        val white = Color.parseColor("#FCF1F0")
        val pale = Color.parseColor("#FCECEA")
        val palish = Color.parseColor("#FBDDDA")
        val soft = Color.parseColor("#FCC1BE")
        val medium = Color.parseColor("#FF9895")
        val core = Color.parseColor("#FF7375")
        val coral = Color.parseColor("#E9003F")
        val strongCoral = Color.parseColor("#B2002E")
        val darkCoral = Color.parseColor("#890021")
        val deepCoral = Color.parseColor("#6B0318")
        val strongCoralRed = Color.parseColor("#5A0514")
        val box = Color.parseColor("#530512")
    }

    /**
     * TAG's own background and foreground sit beside the nested Default, Error and Validation
     * pairs. Error's pair mixes DarkRed.palish with ConfidentlyCoral.medium.
     */
    object TAG {
        val background = Color.parseColor("#EFEFEF")
        val foreground = Color.parseColor("#0F266D")

        object Default {
            val background = Color.parseColor("#E3E2FA")
            val foreground = Color.parseColor("#878DFA")
        }

        object Error {
            val background = Color.parseColor("#FBDDD4")
            val foreground = Color.parseColor("#FF9895")
        }

        object Validation {
            val background = Color.parseColor("#D7FCEA")
            val foreground = Color.parseColor("#00CF96")
        }
    }

    object DarkGreen {
        val green = Color.parseColor("#D7FCEA")
        val pale = Color.parseColor("#C3FCE1")
        val light = Color.parseColor("#78FCC7")
        val palish = Color.parseColor("#31ECAE")
        val soft = Color.parseColor("#00CF96")
        val medium = Color.parseColor("#01AB7B")
        val core = Color.parseColor("#008861")
        val strong = Color.parseColor("#006245")
        val deep = Color.parseColor("#004E36")
        val dark = Color.parseColor("#023C29")
        val darkGreen = Color.parseColor("#043222")
        val strongGreen = Color.parseColor("#042E20")

        // Name the components read for the valid colour.
        val base = strong
    }

    /**
     * Its strong and lightPink strings are the ones repeated by Text.error, Border.error and
     * Background.error.
     */
    object DarkRed {
        val lightPink = Color.parseColor("#FCF1EE")
        val pale = Color.parseColor("#FCECE7")
        val palish = Color.parseColor("#FBDDD4")
        val light = Color.parseColor("#FCC2B1")
        val soft = Color.parseColor("#FF9A7E")
        val medium = Color.parseColor("#FF5D3B")
        val core = Color.parseColor("#EA0101")
        val strong = Color.parseColor("#B30000")
        val intense = Color.parseColor("#870A00")
        val deep = Color.parseColor("#661101")
        val dark = Color.parseColor("#531303")
        val darkRed = Color.parseColor("#4C1304")

        // Names the components read for the error colours.
        val base = strong
        /**
         * mediumDark aliases intense, the step declared right after strong.
         */
        val mediumDark = intense
    }

    /**
     * Its steps feed the warning entries: Border.warning is soft, Icon.warning is core,
     * Text.warning is deep and Foreground.warning is strongOrange.
     */
    object Orange {
        val lightMushroom = Color.parseColor("#FBF2EC")
        val pale = Color.parseColor("#FAEDE3")
        val palish = Color.parseColor("#F9DFCD")
        val light = Color.parseColor("#F8C5A0")
        val soft = Color.parseColor("#F8A05B")
        val medium = Color.parseColor("#D47420")
        val core = Color.parseColor("#B26019")
        val deep = Color.parseColor("#874810")
        val dark = Color.parseColor("#67360B")
        val darkOrange = Color.parseColor("#4F2A0A")
        val orange = Color.parseColor("#41230A")
        val strongOrange = Color.parseColor("#3C210A")
    }

    /**
     * Inside Illustration, the names Background and Foreground mean the nested objects, which
     * shadow the top-level groups of the same name. Code outside must write
     * PLXColorPalette.Illustration.Background to reach them.
     */
    object Illustration {
        val primary = Color.parseColor("#221C46")
        val secondary = Color.parseColor("#FFFFFF")
        val tertiary = Color.parseColor("#01AD43")
        val quaternary = Color.parseColor("#0FA4C9")
        val quinary = Color.parseColor("#AD9400")
        val senary = Color.parseColor("#FF7375")
        val septenary = Color.parseColor("#FFFFFF")
        val octonary = Color.parseColor("#221C46")
        val nonary = Color.parseColor("#DAFCDB")
        val denary = Color.parseColor("#DEF3FB")
        val undenary = Color.parseColor("#FDF3D6")
        val duodenary = Color.parseColor("#FCECEA")

        object Background {
            val primary = Color.parseColor("#E8F6FC")
            val secondary = Color.parseColor("#FCF1EE")
            val tertiary = Color.parseColor("#FBF2EC")
            val quaternary = Color.parseColor("#D7FCEA")
            val quinary = Color.parseColor("#F3F3FC")
        }

        object Foreground {
            val valid = Color.parseColor("#006245")
            val warning = Color.parseColor("#B26019")
            val error = Color.parseColor("#B30000")
            val secondary = Color.parseColor("#1B51DC")
        }
    }
}
