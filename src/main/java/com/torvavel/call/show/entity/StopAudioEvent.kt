/*
 * Stateless class with no members, so only its type carries meaning.
 */
package com.torvavel.call.show.entity

class StopAudioEvent
