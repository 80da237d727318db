/*
 * Response type with only the inherited status head and no body.
 */
package com.lorlenex.zitech125.dao;

public class NULLDto extends BaseDTO {

}
