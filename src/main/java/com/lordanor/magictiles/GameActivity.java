package com.lordanor.magictiles;

public class GameActivity extends BaseAdActivity{
}
