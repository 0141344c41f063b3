++ TEST#0 one column of one relation ;
select ename from emp -> [9,13) subquery query_block query_expression query_specification
  [9,11) select_clause
    [9,10) 'SELECT'
    [10,11) value_expression identifier link_expanded_n sim_expr pri factor select_list select_term term
  [11,13) from_clause
    [11,12) 'FROM'
    [12,13) identifier link_expanded_n table_reference_or_subquery from_list from_table_reference_or_subquery link_expanded_n_optional_partition ;
++ TEST#1 join condition list ;
select e.ename , d.dname from emp e , dept d where e.deptno = d.deptno and d.loc = 'DALLAS' -> [81,109) subquery query_block query_expression query_specification
  [81,89) select_clause
    [81,82) 'SELECT'
    [82,89) select_list
      [82,85) value_expression link_expanded_n sim_expr pri factor select_list select_term term
        [82,84) prefix_dot
          [82,83) identifier
          [83,84) '.'
        [84,85) identifier
      [85,86) ','
      [86,89) value_expression link_expanded_n sim_expr pri factor select_term term
        [86,88) prefix_dot
          [86,87) identifier
          [87,88) '.'
        [88,89) identifier
  [89,95) from_clause
    [89,90) 'FROM'
    [90,95) from_list
      [90,92) table_reference_or_subquery from_list from_table_reference_or_subquery
        [90,91) identifier link_expanded_n link_expanded_n_optional_partition
        [91,92) identifier
      [92,93) ','
      [93,95) table_reference_or_subquery from_table_reference_or_subquery
        [93,94) identifier link_expanded_n link_expanded_n_optional_partition
        [94,95) identifier
  [95,109) where_clause
    [95,96) 'WHERE'
    [96,109) compound_condition
      [96,103) boolean_primary compound_condition condition_factor
        [96,99) link_expanded_n sim_expr pri factor term
          [96,98) prefix_dot
            [96,97) identifier
            [97,98) '.'
          [98,99) identifier
        [99,100) comp_op '='
        [100,103) link_expanded_n sim_expr pri factor term
          [100,102) prefix_dot
            [100,101) identifier
            [101,102) '.'
          [102,103) identifier
      [103,104) AND_OR 'AND'
      [104,109) boolean_primary condition_factor
        [104,107) link_expanded_n sim_expr pri factor term
          [104,106) prefix_dot
            [104,105) identifier
            [105,106) '.'
          [106,107) identifier
        [107,108) comp_op '='
        [108,109) sim_expr pri factor string_literal term ;
++ TEST#2 aggregate grouped ;
select deptno , count ( * ) from emp group by deptno having count ( * ) > 2 ;
