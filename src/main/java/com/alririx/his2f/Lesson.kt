package com.alririx.his2f

import java.io.Serializable

/**
 * One row of ListLesson. title is a mark ('%' lesson, '#' section heading), the name, '@' and the
 * branch header; code is the lesson's content ("$" for a heading).
 */
class Lesson(val title: String, val code: String) : Serializable
